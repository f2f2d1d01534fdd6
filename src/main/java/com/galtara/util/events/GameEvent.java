package com.galtara.util.events;

/**
 * Base of every event that travels the event queue or the mode runner.
 */
public abstract class GameEvent {
}

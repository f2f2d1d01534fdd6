package com.galtara.util.events;

/**
 * One frame's step of play, in seconds.
 */
public class UpdateEvent extends GameEvent {

    /**
     * No bound is applied. Tests pass both 1/60f and 10.
     */
    public final float delta;

    public UpdateEvent(float delta) {
        this.delta = delta;
    }
}

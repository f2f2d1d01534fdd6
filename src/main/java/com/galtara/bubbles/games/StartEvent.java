package com.galtara.bubbles.games;

import com.galtara.bubbles.GameName;
import com.galtara.util.events.GameEvent;

/**
 * Announces the game a mode starts.
 */
public class StartEvent extends GameEvent {

    public final GameName name;

    /**
     * Stored as given, with no null check.
     */
    public StartEvent(GameName name) {
        this.name = name;
    }
}

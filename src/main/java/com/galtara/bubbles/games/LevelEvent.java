package com.galtara.bubbles.games;

import com.galtara.util.events.GameEvent;

/**
 * A level's end: won, or lost at the limit row.
 */
public class LevelEvent extends GameEvent {

    public final int level;
    public final boolean won;

    /**
     * Posted by GameMode.finish, and by ClassicGameMode for each board cleared.
     */
    public LevelEvent(int level, boolean won) {
        this.level = level;
        this.won = won;
    }
}

package com.galtara.bubbles.games;

import com.galtara.util.events.GameEvent;

/**
 * Bubbles gone from the board after a shot: popped and dropped together.
 */
public class PopEvent extends GameEvent {

    public final int count;

    /**
     * GameMode posts this only when count is above 0.
     */
    public PopEvent(int count) {
        this.count = count;
    }
}

package com.galtara.bubbles.modes;

import com.galtara.bubbles.games.GameMode;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;

/**
 * A playable mode: its game class, its speed, and how it wires its parts.
 */
public abstract class ModeBase {

    /**
     * Tests compare this with a class object, for example ClassicGameMode.class.
     */
    public final Object game;
    public final float speed;

    protected ModeBase(Object game, float speed) {
        this.game = game;
        this.speed = speed;
    }

    // Adds the mode's listeners to the queue and its parts to the runner; returns the board.
    public abstract GameMode createMode(EventQueue<GameEvent> eventQueue, ModeRunner runner);
}

/*
 * Adds a row to the puzzle board every 8 seconds of scaled play time, after the board has handled
 * the event.
 */
package com.galtara.bubbles.games;

import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * The puzzle level, with a row added every few seconds of play.
 */
public class ArcadeGameMode extends PuzzleGameMode {

    private static final float ROW_SECONDS = 8;
    private float time;

    public ArcadeGameMode(EventQueue<GameEvent> eventQueue, int level) {
        super(eventQueue, level);
    }

    @Override
    public void onEvent(GameEvent event) {
        super.onEvent(event);
        // Time grows only on updates while the game is not over, and the overshoot is kept, so 7.9
        // plus 0.3 adds a row and leaves 0.2.
        if (event instanceof UpdateEvent && !over && (time += ((UpdateEvent) event).delta) >= ROW_SECONDS) {
            time -= ROW_SECONDS;
            addRow();
        }
    }
}

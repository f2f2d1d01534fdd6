/*
 * Writes the puzzle mode's level at the lower left on each render.
 */
package com.galtara.bubbles.handlers;

import com.galtara.bubbles.games.PuzzleGameMode;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;

/**
 * Shows the puzzle mode's level.
 */
public class PuzzleBinder implements EventListener<GameEvent> {

    private final PuzzleGameMode gameMode;

    public PuzzleBinder(PuzzleGameMode gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public void onEvent(GameEvent event) {
        // Same place as the classic level text; the value is read live from the mode every frame.
        if (event instanceof RenderEvent) {
            ((RenderEvent) event).text("level " + gameMode.level, 10, 30);
        }
    }
}

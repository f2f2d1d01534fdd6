/*
 * Writes the classic mode's current level at the lower left on each render.
 */
package com.galtara.bubbles.handlers;

import com.galtara.bubbles.games.ClassicGameMode;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;

/**
 * Shows the classic mode's level.
 */
public class ClassicBinder implements EventListener<GameEvent> {

    private final ClassicGameMode gameMode;

    public ClassicBinder(ClassicGameMode gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public void onEvent(GameEvent event) {
        // The level is read from the mode at every render, so after a clear the refilled board's
        // number shows at once.
        if (event instanceof RenderEvent) {
            ((RenderEvent) event).text("level " + gameMode.level, 10, 30);
        }
    }
}

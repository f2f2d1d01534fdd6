package com.galtara.bubbles.listeners;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.games.GameMode;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * The rules a mode's board is held to.
 */
public final class EventFilter {

    // A level's rows are fed in while the board is less deep than this.
    private static final int FEED_DEPTH = 6;

    /**
     * The plain rule: draws the limit line.
     */
    public static class Rule implements EventListener<GameEvent> {

        @Override
        public void onEvent(GameEvent event) {
            if (event instanceof RenderEvent) {
                final ShapeRenderer shapes = ((RenderEvent) event).shapes;
                shapes.begin(ShapeRenderer.ShapeType.Line);
                shapes.setColor(GameConfig.highlightColor);
                // Drawn across the full width at LIMIT_Y, the top edge of the limit row.
                shapes.line(0, GameMode.LIMIT_Y, GameConfig.designWidth, GameMode.LIMIT_Y);
                shapes.end();
            }
        }
    }

    // The level rule: feeds rows into a shallow board until all the level's rows are in, then
    // ends the game won once the board is empty.
    public static Rule create(final GameMode gameMode, final int rows) {
        return new Rule() {
            private int added;

            @Override
            public void onEvent(GameEvent event) {
                // super draws the limit line first, so the level rule still draws it.
                super.onEvent(event);
                if (!(event instanceof UpdateEvent) || gameMode.over) {
                    return;
                }
                // Adds at most one row per update while the board is shallow. Starting empty, the
                // first six rows go in over six frames, and the rest come as the board thins.
                if (added < rows && gameMode.depth() < FEED_DEPTH) {
                    gameMode.addRow();
                    added++;
                } else if (added == rows && gameMode.isEmpty()) {
                    gameMode.finish(true);
                }
            }
        };
    }
}

/*
 * Remembers the text of the latest level end and draws it near the centre on every render from
 * then on.
 */
package com.galtara.bubbles.handlers;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.games.LevelEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;

/**
 * Shows how a puzzle level ended: cleared or failed.
 */
public class PuzzleHandler implements EventListener<GameEvent> {

    private String message;

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof LevelEvent) {
            final LevelEvent level = (LevelEvent) event;
            // A later level event replaces the text; before the first one it stays null and
            // nothing is drawn. A lost level 3 reads level 3 failed.
            message = "level " + level.level + (level.won ? " cleared" : " failed");
        } else if (event instanceof RenderEvent && message != null) {
            ((RenderEvent) event).text(message, GameConfig.designWidth / 2 - 50, GameConfig.designHeight / 2);
        }
    }
}

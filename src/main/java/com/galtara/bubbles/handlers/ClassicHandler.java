/*
 * Keeps the message from the latest level end and draws it near the centre while its remaining
 * time is above zero.
 */
package com.galtara.bubbles.handlers;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.games.LevelEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * Shows how a classic level ended: game over, or the level cleared for a couple of seconds.
 */
public class ClassicHandler implements EventListener<GameEvent> {

    private String message;
    private float shown;

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof LevelEvent) {
            final LevelEvent level = (LevelEvent) event;
            message = level.won ? "level " + level.level + " cleared" : "game over";
            // A win shows for 2 units of scaled time. A loss uses the largest float, which frame
            // deltas never wear down, so game over stays on screen.
            shown = level.won ? 2 : Float.MAX_VALUE;
        } else if (event instanceof UpdateEvent) {
            // Before any level ends, shown starts at 0 and only drops, so nothing is drawn.
            shown -= ((UpdateEvent) event).delta;
        } else if (event instanceof RenderEvent && shown > 0) {
            ((RenderEvent) event).text(message, GameConfig.designWidth / 2 - 50, GameConfig.designHeight / 2);
        }
    }
}

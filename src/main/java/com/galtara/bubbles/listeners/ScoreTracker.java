/*
 * Adds to a running score on each pop. At the end of any level, won or lost, it saves the score as
 * the screen's best if it beats the stored value, and it draws both every frame.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.GameState;
import com.galtara.bubbles.UserSettings;
import com.galtara.bubbles.games.LevelEvent;
import com.galtara.bubbles.games.PopEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;

/**
 * Counts the score and keeps the best one for each screen.
 */
public class ScoreTracker implements EventListener<GameEvent> {

    private int score;

    @Override
    public void onEvent(GameEvent event) {
        // The best shown is the stored value, so it catches up with the score only when a level
        // ends.
        final String key = "best_" + GameState.screen;
        if (event instanceof PopEvent) {
            // Popped and dropped bubbles count alike: a PopEvent of 5 adds 5 times coinsPerBubble.
            score += ((PopEvent) event).count * GameConfig.coinsPerBubble;
        } else if (event instanceof LevelEvent && score > UserSettings.getInstance().getInteger(key, 0)) {
            UserSettings.getInstance().putInteger(key, score);
        } else if (event instanceof RenderEvent) {
            ((RenderEvent) event).text("score " + score + "  best " + UserSettings.getInstance().getInteger(key, 0), 10, 50);
        }
    }
}

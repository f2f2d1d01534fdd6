/*
 * Stores the number of each won level that is higher than the one already stored for the current
 * screen.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.GameState;
import com.galtara.bubbles.UserSettings;
import com.galtara.bubbles.games.LevelEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;

/**
 * Keeps the highest level won for each screen.
 */
public class LevelTracker implements EventListener<GameEvent> {

    @Override
    public void onEvent(GameEvent event) {
        // The key follows the screen set at start, such as level_PUZZLE; a lost level, or one
        // equal to the stored one, writes nothing.
        final String key = "level_" + GameState.screen;
        if (event instanceof LevelEvent && ((LevelEvent) event).won
                && ((LevelEvent) event).level > UserSettings.getInstance().getInteger(key, 0)) {
            UserSettings.getInstance().putInteger(key, ((LevelEvent) event).level);
        }
    }
}

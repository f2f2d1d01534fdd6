/*
 * Copies the screen and level it was built with into the shared static GameState when the start
 * event arrives.
 */
package com.galtara.bubbles.listeners;

import com.galtara.bubbles.GameState;
import com.galtara.bubbles.games.StartEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;

/**
 * Sets the screen and level in GameState when the game starts.
 */
public class ScreenSetter implements EventListener<GameEvent> {

    private final GameState.Screen screen;
    private final int level;

    public ScreenSetter(GameState.Screen screen, int level) {
        this.screen = screen;
        this.level = level;
    }

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof StartEvent) {
            // LevelTracker and ScoreTracker build their storage keys from this screen, so their
            // keys follow whichever setter last saw a start.
            GameState.screen = screen;
            GameState.level = level;
        }
    }
}

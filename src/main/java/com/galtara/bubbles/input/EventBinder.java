package com.galtara.bubbles.input;

import com.galtara.bubbles.games.GameMode;
import com.galtara.bubbles.modes.ModeRunner;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.TouchEvent;

/**
 * Binds touches to the board: each one shoots toward its point, unless the runner is paused.
 */
public final class EventBinder {

    public static EventListener<GameEvent> bind(final GameMode gameMode, final ModeRunner runner) {
        return event -> {
            // Touches while paused are dropped, not held back.
            if (!runner.paused) {
                // The cast assumes this is registered for TouchEvent only; any other event throws
                // ClassCastException.
                final TouchEvent touch = (TouchEvent) event;
                gameMode.shoot(touch.x, touch.y);
            }
        };
    }
}

package com.galtara.bubbles.modes;

import com.galtara.bubbles.games.GameMode;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * Runs its children like a ModeRunner, but stops their UpdateEvents once the game mode is over.
 */
public class ModeWrapper extends ModeRunner {

    private final GameMode gameMode;

    public ModeWrapper(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public void onEvent(GameEvent event) {
        // Once the game mode is over, only UpdateEvents are held back. The pause check in super
        // still applies as well.
        if (!(gameMode.over && event instanceof UpdateEvent)) {
            super.onEvent(event);
        }
    }
}

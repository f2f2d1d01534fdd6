/*
 * Plays an unseeded random board that starts at level 1 with the configured number of rows. After
 * each update that leaves the board empty, it either refills it as the next level or ends the game
 * won.
 */
package com.galtara.bubbles.games;

import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.UpdateEvent;

import java.util.Random;

/**
 * A random board. Once cleared, it either moves to the next level with a new board or ends won.
 */
public class ClassicGameMode extends GameMode {

    private final GameSettings settings;
    private final boolean advanceLevelOnClear;

    public ClassicGameMode(EventQueue<GameEvent> eventQueue, GameSettings settings, boolean advanceLevelOnClear) {
        super(eventQueue, 1, settings.colors, new Random());
        this.settings = settings;
        this.advanceLevelOnClear = advanceLevelOnClear;
        fill();
    }

    private void fill() {
        for (int row = 0; row < settings.rows; row++) {
            addRow();
        }
    }

    @Override
    public void onEvent(GameEvent event) {
        super.onEvent(event);
        if (event instanceof UpdateEvent && !over && isEmpty()) {
            if (advanceLevelOnClear) {
                // The won event carries the level just cleared, so clearing level 1 reports 1 and
                // then refills the board as level 2 without setting over.
                eventQueue.post(new LevelEvent(level, true));
                level++;
                fill();
            } else {
                finish(true);
            }
        }
    }
}

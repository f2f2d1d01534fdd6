/*
 * Vibrates for 50 milliseconds on each pop event while vibration is on, whatever the count.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.games.PopEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;

/**
 * Vibrates briefly when bubbles go, while vibration is on.
 */
public class VibrationListener implements EventListener<GameEvent> {

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof PopEvent && GameConfig.vibrationEnabled) {
            Gdx.input.vibrate(50);
        }
    }
}

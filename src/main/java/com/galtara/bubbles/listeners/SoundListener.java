/*
 * Plays one pop sound per pop event, however many bubbles went, while sound is on.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.games.PopEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;

/**
 * Plays the pop sound when bubbles go, while sound is on.
 */
public class SoundListener implements EventListener<GameEvent> {

    private Sound pop;

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof PopEvent && GameConfig.soundEnabled) {
            if (pop == null) {
                // Loaded on the first pop heard with sound on and reused after that; nothing is
                // loaded if sound stays off.
                pop = Gdx.audio.newSound(Gdx.files.internal(GameConfig.assetPrefix + "pop.wav"));
            }
            pop.play();
        }
    }
}

/*
 * A single, lazily made store of the player's numbers and flags, read with defaults and written
 * straight through to libGDX Preferences.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's stored values, over libGDX Preferences; every put is flushed.
 */
public final class UserSettings {

    private static UserSettings instance;
    /**
     * Made when the instance is first asked for, so that first call must come after the libGDX
     * application exists.
     */
    private final Preferences preferences = Gdx.app.getPreferences("galtara-bubbles");

    public static UserSettings getInstance() {
        if (instance == null) {
            instance = new UserSettings();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInteger(String key, int defaultValue) {
        return preferences.getInteger(key, defaultValue);
    }

    public void putInteger(String key, int value) {
        preferences.putInteger(key, value);
        preferences.flush();
    }
}

package com.galtara.bubbles;

/**
 * The screen and level being played, set when a mode starts.
 */
public final class GameState {

    public enum Screen { CLASSIC, PUZZLE, ARCADE }

    /**
     * Static and shared by every listener; null until a StartEvent reaches ScreenSetter.
     */
    public static Screen screen;
    public static int level;
}

package com.galtara.bubbles.games;

/**
 * The classic board: how many rows it starts with, in how many colours.
 */
public class GameSettings {

    public final int rows;
    public final int colors;

    /**
     * Not checked: colors must lie within 1 to COLORS.length for GameMode.
     */
    public GameSettings(int rows, int colors) {
        this.rows = rows;
        this.colors = colors;
    }
}

package com.galtara.bubbles;

/**
 * Holds only the Source enum.
 */
public final class GameRegistry {

    // Where a game was started from.
    public enum Source { DEFAULT }
}

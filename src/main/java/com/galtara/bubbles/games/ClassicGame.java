package com.galtara.bubbles.games;

/**
 * The game class that the test_new_classic group hands to the classic mode's ModeBase in place of
 * ClassicGameMode. The board played is the same.
 */
public final class ClassicGame {
}

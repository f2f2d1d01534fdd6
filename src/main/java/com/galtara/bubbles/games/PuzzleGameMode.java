package com.galtara.bubbles.games;

import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;

import java.util.Random;

/**
 * Starts empty; its EventFilter feeds the rows. The level seeds the colours, so level N is the same
 * each time, and one more colour comes with each level, up to all of them.
 */
public class PuzzleGameMode extends GameMode {

    public PuzzleGameMode(EventQueue<GameEvent> eventQueue, int level) {
        // Colours are level + 2, capped at COLORS.length: level 1 gets 3. Random(level) gives the
        // same sequence each time for the same level.
        super(eventQueue, level, Math.min(COLORS.length, level + 2), new Random(level));
    }
}

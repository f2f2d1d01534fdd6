package com.galtara.bubbles.modes;

import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.UpdateEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each frame's events to its parts in the order they were added. While paused, UpdateEvents
 * stop here.
 */
public class ModeRunner implements EventListener<GameEvent> {

    public boolean paused;
    private final List<EventListener<? super GameEvent>> parts = new ArrayList<>();

    public void add(EventListener<? super GameEvent> part) {
        parts.add(part);
    }

    @Override
    public void onEvent(GameEvent event) {
        // Pausing drops only UpdateEvents. Renders, touches and keys still reach every part.
        if (paused && event instanceof UpdateEvent) {
            return;
        }
        // Parts see each event in the order they were added. Adding a part from inside delivery
        // makes the ArrayList iterator throw ConcurrentModificationException.
        for (EventListener<? super GameEvent> part : parts) {
            part.onEvent(event);
        }
    }
}

/*
 * Keeps a list of handlers for each event class and passes each incoming event only to the list
 * for its exact class.
 */
package com.galtara.bubbles.listeners;

import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each event to the handlers registered for its class, in the order they were registered.
 */
public class EventRouter implements EventListener<GameEvent> {

    private final Map<Class<?>, List<EventListener<GameEvent>>> handlers = new HashMap<>();

    public void register(EventListener<GameEvent> handler, Class<? extends GameEvent>... types) {
        for (Class<? extends GameEvent> type : types) {
            // A handler given several types joins each list, and registering it twice for one type
            // makes it run twice per event.
            handlers.computeIfAbsent(type, key -> new ArrayList<>()).add(handler);
        }
    }

    @Override
    public void onEvent(GameEvent event) {
        // The lookup uses the runtime class, so a handler registered for a parent class never sees
        // its subclasses, and an unregistered class reaches no handler.
        for (EventListener<GameEvent> handler : handlers.getOrDefault(event.getClass(), Collections.emptyList())) {
            handler.onEvent(event);
        }
    }
}

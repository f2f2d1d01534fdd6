package com.galtara.util.events;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * Events posted here wait until process(), which hands each to every listener in the order the
 * listeners were added, including events posted while it delivers.
 */
public class EventQueue<E> {

    private final List<EventListener<? super E>> listeners = new ArrayList<>();
    private final Queue<E> events = new ArrayDeque<>();

    public void add(EventListener<? super E> listener) {
        listeners.add(listener);
    }

    public void post(E event) {
        // ArrayDeque rejects null, so posting null throws NullPointerException.
        events.add(event);
    }

    public void process() {
        E event;
        // An event posted during delivery joins the tail of the queue. It is handled in this same
        // call, after the current event has reached every listener: a1, b1, a2, b2.
        while ((event = events.poll()) != null) {
            // Adding a listener while this loop runs throws ConcurrentModificationException.
            for (EventListener<? super E> listener : listeners) {
                listener.onEvent(event);
            }
        }
    }
}

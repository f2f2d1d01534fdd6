/*
 * Draws a game's name as one line of text at (10, 70) on each RenderEvent and ignores every other
 * event. The nested Builder takes the queue and a GameName. On build it posts a StartEvent
 * carrying that name, which waits in the queue until its next process().
 */
package com.galtara.bubbles.listeners.builders;

import com.galtara.bubbles.GameName;
import com.galtara.bubbles.games.StartEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;

/**
 * Shows the game's name. Building it announces the game with a StartEvent.
 */
public class GameNameBuilder implements EventListener<GameEvent> {

    private final String name;

    private GameNameBuilder(String name) {
        this.name = name;
    }

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof RenderEvent) {
            ((RenderEvent) event).text(name, 10, 70);
        }
    }

    public static final class Builder {

        private final EventQueue<GameEvent> eventQueue;
        private GameName name;

        public Builder(EventQueue<GameEvent> eventQueue) {
            this.eventQueue = eventQueue;
        }

        public Builder setName(GameName name) {
            this.name = name;
            return this;
        }

        /**
         * setName must be called first. Without a name, name.getName() throws after the StartEvent
         * has already been posted.
         */
        public GameNameBuilder build() {
            eventQueue.post(new StartEvent(name));
            return new GameNameBuilder(name.getName());
        }
    }
}

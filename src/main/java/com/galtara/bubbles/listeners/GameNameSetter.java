package com.galtara.bubbles.listeners;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.games.StartEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;

/**
 * Sets the window title to the game's name when the game starts.
 */
public class GameNameSetter implements EventListener<GameEvent> {

    private final String name;

    public GameNameSetter(String name) {
        this.name = name;
    }

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof StartEvent) {
            // The title is the name given to the constructor, not the StartEvent's name.
            Gdx.graphics.setTitle(name);
        }
    }
}

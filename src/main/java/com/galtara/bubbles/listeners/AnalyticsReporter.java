/*
 * Writes a log line under one fixed tag when a game starts and when a level ends.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.GameRegistry;
import com.galtara.bubbles.games.LevelEvent;
import com.galtara.bubbles.games.StartEvent;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;

/**
 * Reports a game's start and its levels' ends to the log; there is no analytics service here.
 */
public class AnalyticsReporter implements EventListener<GameEvent> {

    private final String tag;

    public AnalyticsReporter(GameRegistry.Source source, String name) {
        // Built once from the enum constant's name and the game name, giving for example Analytics
        // DEFAULT classic.
        tag = "Analytics " + source + " " + name;
    }

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof StartEvent) {
            Gdx.app.log(tag, "start");
        } else if (event instanceof LevelEvent) {
            // A won level 3 logs level 3 won; a lost one logs level 3 lost.
            Gdx.app.log(tag, "level " + ((LevelEvent) event).level + (((LevelEvent) event).won ? " won" : " lost"));
        }
    }
}

/*
 * Turns keys into aiming, shooting and pausing for one board. A space press posts a touch at the
 * tip of the aim line back onto the queue, so the shot goes the same way as a tap at that point.
 * Escape or back flips the runner's pause flag, so a second press undoes the first.
 */
package com.galtara.bubbles.listeners;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.MathUtils;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.games.GameMode;
import com.galtara.bubbles.modes.ModeRunner;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.KeyEvent;
import com.galtara.util.events.TouchEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * Keys: SPACE shoots along the aim, ESCAPE or BACK pauses and resumes, LEFT and RIGHT held turn
 * the aim.
 */
public class InputHandler implements EventListener<GameEvent> {

    // Degrees a second.
    private static final float TURN_SPEED = 90;
    private final GameMode gameMode;
    private final EventQueue<GameEvent> eventQueue;
    private final ModeRunner runner;

    private InputHandler(GameMode gameMode, EventQueue<GameEvent> eventQueue, ModeRunner runner) {
        this.gameMode = gameMode;
        this.eventQueue = eventQueue;
        this.runner = runner;
    }

    public static InputHandler create(GameMode gameMode, EventQueue<GameEvent> eventQueue, ModeRunner runner) {
        return new InputHandler(gameMode, eventQueue, runner);
    }

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof KeyEvent) {
            final int keyCode = ((KeyEvent) event).keyCode;
            if (keyCode == Input.Keys.SPACE) {
                eventQueue.post(new TouchEvent(GameMode.SHOOTER_X + MathUtils.cosDeg(gameMode.angle) * GameConfig.aimLength,
                        GameMode.SHOOTER_Y + MathUtils.sinDeg(gameMode.angle) * GameConfig.aimLength));
            } else if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK) {
                runner.paused = !runner.paused;
            }
        } else if (event instanceof UpdateEvent) {
            // Left adds and right subtracts, so holding both cancels out. At 90 degrees, with left
            // held for half a unit of scaled time, the aim reaches 135. The aim stops at 10 and at
            // 170, and the rate scales with the mode's speed.
            final int turn = (Gdx.input.isKeyPressed(Input.Keys.LEFT) ? 1 : 0) - (Gdx.input.isKeyPressed(Input.Keys.RIGHT) ? 1 : 0);
            gameMode.angle = MathUtils.clamp(gameMode.angle + turn * TURN_SPEED * ((UpdateEvent) event).delta, 10, 170);
        }
    }
}

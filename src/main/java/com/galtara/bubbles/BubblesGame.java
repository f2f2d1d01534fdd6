/*
 * Starts the desktop window for one bubble game chosen from the command line and runs it frame by
 * frame. main builds the mode, and libGDX then calls create. create gives the mode the shared
 * event queue and runner, and turns touches and key presses into queued events. Each render clears
 * the screen and processes the queue. It then hands the runner an update carrying the scaled frame
 * time, followed by a render carrying the drawing tools.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.ScreenUtils;
import com.galtara.bubbles.games.GameSettings;
import com.galtara.bubbles.modes.GameModes;
import com.galtara.bubbles.modes.ModeBase;
import com.galtara.bubbles.modes.ModeRunner;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.KeyEvent;
import com.galtara.util.events.RenderEvent;
import com.galtara.util.events.TouchEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * The start: "classic" (the default), "puzzle N" or "arcade N", N 1 when not given.
 */
public class BubblesGame extends ApplicationAdapter {

    private static final int CLASSIC_ROWS = 6;
    private static final int CLASSIC_COLORS = 4;
    private final ModeBase mode;
    private EventQueue<GameEvent> eventQueue;
    private ModeRunner runner;
    private ShapeRenderer shapes;
    private SpriteBatch batch;
    private BitmapFont font;

    BubblesGame(ModeBase mode) {
        this.mode = mode;
    }

    public static void main(String[] args) {
        final String name = args.length > 0 ? args[0] : "classic";
        final int level = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        // Any first argument other than puzzle or arcade, including none, gives the classic board
        // of 6 rows in 4 colours, which moves on to a new level each time it is cleared. A second
        // argument that is not a whole number makes parseInt throw.
        final ModeBase mode = name.equals("puzzle") ? GameModes.createPuzzleMode(level)
                : name.equals("arcade") ? GameModes.createArcadeMode(level)
                : GameModes.createClassicMode(new GameSettings(CLASSIC_ROWS, CLASSIC_COLORS), true);
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode((int) GameConfig.designWidth, (int) GameConfig.designHeight);
        config.setResizable(false);
        config.setForegroundFPS(GameConfig.fps);
        new Lwjgl3Application(new BubblesGame(mode), config);
    }

    @Override
    public void create() {
        eventQueue = new EventQueue<>();
        runner = new ModeRunner();
        mode.createMode(eventQueue, runner);
        // The renderers and font are made here, not in main or the constructor, because libGDX's
        // graphics context exists only once the application has started.
        shapes = new ShapeRenderer();
        batch = new SpriteBatch();
        font = new BitmapFont();
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // libGDX counts touch y down from the top of the window while the board counts y
                // up from the bottom, so y is flipped against the design height.
                eventQueue.post(new TouchEvent(screenX, GameConfig.designHeight - screenY));
                return true;
            }

            @Override
            public boolean keyDown(int keyCode) {
                eventQueue.post(new KeyEvent(keyCode));
                return true;
            }
        });
        Gdx.app.log("BubblesGame", "game " + mode.game + ", speed " + mode.speed);
    }

    @Override
    public void render() {
        ScreenUtils.clear(GameConfig.backgroundColor);
        eventQueue.process();
        // Every listener that counts time sees the frame time multiplied by the mode's speed, so
        // at speed 2 half a real second counts as one.
        runner.onEvent(new UpdateEvent(Gdx.graphics.getDeltaTime() * mode.speed));
        runner.onEvent(new RenderEvent(shapes, batch, font));
    }
}

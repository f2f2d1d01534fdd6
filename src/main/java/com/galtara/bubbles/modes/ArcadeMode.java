/*
 * Builds the arcade game mode for one level. createMode creates the gameplay listeners and
 * registers them on the shared event queue. It routes touch, key, update and render events through
 * an EventRouter to handlers built around an ArcadeGameMode. It then adds the same objects to the
 * caller's ModeRunner in a fixed order. The score and level trackers and the game mode are grouped
 * under a ModeWrapper, which joins the runner right after the puzzle handler.
 */
package com.galtara.bubbles.modes;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.GameName;
import com.galtara.bubbles.GameRegistry;
import com.galtara.bubbles.GameState;
import com.galtara.bubbles.handlers.PuzzleBinder;
import com.galtara.bubbles.handlers.PuzzleHandler;
import com.galtara.bubbles.input.EventBinder;
import com.galtara.bubbles.listeners.AnalyticsReporter;
import com.galtara.bubbles.listeners.EventFilter;
import com.galtara.bubbles.listeners.EventRouter;
import com.galtara.bubbles.listeners.GameNameSetter;
import com.galtara.bubbles.listeners.InputHandler;
import com.galtara.bubbles.listeners.LevelTracker;
import com.galtara.bubbles.listeners.ScoreTracker;
import com.galtara.bubbles.listeners.ScreenSetter;
import com.galtara.bubbles.listeners.SoundListener;
import com.galtara.bubbles.listeners.builders.GameNameBuilder;
import com.galtara.bubbles.games.ArcadeGameMode;
import com.galtara.bubbles.games.GameMode;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.KeyEvent;
import com.galtara.util.events.RenderEvent;
import com.galtara.util.events.TouchEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * This class is package-private. GameModes.createArcadeMode is the public way to get one, and it
 * passes ArcadeGameMode.class and GameConfig.screenScale.
 */
final class ArcadeMode extends ModeBase {

    /**
     * The level is fixed at construction, so every createMode call on this instance builds the
     * same level for both ArcadeGameMode and ScreenSetter.
     */
    final int level;

    ArcadeMode(Object game, float speed, int level) {
        super(game, speed);
        this.level = level;
    }

	@Override
    public final GameMode createMode(EventQueue<GameEvent> eventQueue, ModeRunner runner) {
        final PuzzleHandler puzzleHandler = new PuzzleHandler();
        eventQueue.add(puzzleHandler);
		final ScoreTracker scoreTracker = new ScoreTracker();
        eventQueue.add(scoreTracker);
		final LevelTracker levelTracker = new LevelTracker();
        eventQueue.add(levelTracker);
        eventQueue.add(new SoundListener());
		final ArcadeGameMode gameMode = new ArcadeGameMode(eventQueue, level);
		final ModeRunner wrapper = new ModeWrapper(gameMode);
        eventQueue.add(new GameNameSetter(GameName.ARCADE.getName()));
        eventQueue.add(new ScreenSetter(GameState.Screen.ARCADE, level));
        eventQueue.add(new AnalyticsReporter(GameRegistry.Source.DEFAULT, GameName.ARCADE.getName()));
        final GameNameBuilder gameName = new GameNameBuilder.Builder(eventQueue).setName(GameName.ARCADE).build();
        eventQueue.add(gameName);
		final EventRouter router = new EventRouter();
        router.register(EventBinder.bind(gameMode, runner), TouchEvent.class);
        router.register(InputHandler.create(gameMode, eventQueue, runner), KeyEvent.class, UpdateEvent.class);
        // GameConfig.initialRowCount is read on each createMode call, so a value assigned before
        // the call reaches the new filter.
        router.register(EventFilter.create(gameMode, GameConfig.initialRowCount), RenderEvent.class, UpdateEvent.class);
        eventQueue.add(router);
        wrapper.add(scoreTracker);
        wrapper.add(levelTracker);
        wrapper.add(gameMode);
        runner.add(puzzleHandler);
        // The wrapper is filled before it is added to the runner. The runner's order comes from
        // these add calls, not from the order in which the objects were constructed.
        runner.add(wrapper);
		final PuzzleBinder binder = new PuzzleBinder(gameMode);
        eventQueue.add(binder);
        runner.add(binder);
        runner.add(router);
        runner.add(gameName);

        // The returned object is the same one that the wrapper, router handlers and PuzzleBinder
        // all reference.
        return gameMode;
    }
}

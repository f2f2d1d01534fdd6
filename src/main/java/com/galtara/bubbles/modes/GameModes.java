/*
 * Static factories that each return a ModeBase whose createMode wires up one game type: classic,
 * puzzle or arcade. Classic and puzzle use anonymous ModeBase subclasses that capture the factory
 * arguments; arcade delegates to ArcadeMode. Each createMode puts listeners on the event queue and
 * registers touch, key, update and render handlers on an EventRouter. It groups the score tracker,
 * level tracker and game mode in a ModeWrapper added to the runner. Only the classic mode also
 * switches ads on, adds a vibration listener and uses a plain EventFilter.Rule.
 */
package com.galtara.bubbles.modes;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.GameName;
import com.galtara.bubbles.GameRegistry;
import com.galtara.bubbles.GameState;
import com.galtara.bubbles.UserSettings;
import com.galtara.bubbles.handlers.ClassicBinder;
import com.galtara.bubbles.handlers.ClassicHandler;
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
import com.galtara.bubbles.listeners.VibrationListener;
import com.galtara.bubbles.listeners.builders.GameNameBuilder;
import com.galtara.bubbles.games.ArcadeGameMode;
import com.galtara.bubbles.games.ClassicGame;
import com.galtara.bubbles.games.ClassicGameMode;
import com.galtara.bubbles.games.GameMode;
import com.galtara.bubbles.games.GameSettings;
import com.galtara.bubbles.games.PuzzleGameMode;
import com.galtara.services.Ads;
import com.galtara.services.ClassicTests;
import com.galtara.services.PurchaseService;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.KeyEvent;
import com.galtara.util.events.RenderEvent;
import com.galtara.util.events.TouchEvent;
import com.galtara.util.events.UpdateEvent;

/**
 * This class has only static methods and is never instantiated here.
 */
public final class GameModes {

	// Creates the classic mode; the classic test group selects the game class handed to the base.
    public static ModeBase createClassicMode(final GameSettings settings, final boolean advanceLevelOnClear) {
        // The test-group check runs once per createClassicMode call, not per createMode call, so
        // the chosen class is fixed for the returned ModeBase.
        final Class<?> gameClass = (ClassicTests.isInGroup(GameConfig.classicTestGroup)) ?
                ClassicGame.class : ClassicGameMode.class;
        return new ModeBase(gameClass, GameConfig.classicSpeed) {
            @Override
            public final GameMode createMode(EventQueue<GameEvent> eventQueue, ModeRunner runner) {
                // A missing FREE_ADS setting defaults to false, so ads are switched on unless the
                // purchase flag is stored as true. When it is true, ads are left as they were
                // rather than switched off.
                if (!UserSettings.getInstance().getBoolean(PurchaseService.PurchaseItems.FREE_ADS.key, false)) {
                    Ads.setActive(true);
                }

                // Register gameplay handlers and listeners on the event queue.
				final ClassicHandler classicHandler = new ClassicHandler();
                eventQueue.add(classicHandler);
				final ScoreTracker scoreTracker = new ScoreTracker();
                eventQueue.add(scoreTracker);
				final LevelTracker levelTracker = new LevelTracker();
                eventQueue.add(levelTracker);
                eventQueue.add(new SoundListener());
                // Of the three modes in this document, only the classic mode registers a
                // VibrationListener.
                eventQueue.add(new VibrationListener());

                // Instantiate the core game mode and wire UI/event wrappers.
				final ClassicGameMode gameMode = new ClassicGameMode(eventQueue, settings, advanceLevelOnClear);
                // The classic screen is set with level 0 because this mode takes no level
                // argument.
                eventQueue.add(new ScreenSetter(GameState.Screen.CLASSIC, 0));
                final GameNameBuilder gameName = new GameNameBuilder.Builder(eventQueue).setName(GameName.CLASSIC).build();
                eventQueue.add(gameName);
				final ClassicBinder binder = new ClassicBinder(gameMode);
                eventQueue.add(binder);
				final EventRouter router = new EventRouter();
                router.register(EventBinder.bind(gameMode, runner), TouchEvent.class);
                router.register(InputHandler.create(gameMode, eventQueue, runner), KeyEvent.class, UpdateEvent.class);
                // A plain EventFilter.Rule replaces EventFilter.create(gameMode, initialRowCount),
                // so GameConfig.initialRowCount has no effect on the classic mode.
                router.register(new EventFilter.Rule(), RenderEvent.class, UpdateEvent.class);
                eventQueue.add(router);
				final ModeRunner wrapper = new ModeWrapper(gameMode);
                wrapper.add(scoreTracker);
                wrapper.add(levelTracker);
                wrapper.add(gameMode);
                // The runner order is handler, wrapper, binder, router and name builder, the same
                // order ArcadeMode uses.
                runner.add(classicHandler);
                runner.add(wrapper);
                runner.add(binder);
                runner.add(router);
                runner.add(gameName);
                return gameMode;
            }
        };
    }

    // Creates a puzzle mode for the requested level.
    public static ModeBase createPuzzleMode(final int level) {
        // GameConfig.screenScale is read when createPuzzleMode is called and becomes this mode's
        // speed.
        return new ModeBase(PuzzleGameMode.class, GameConfig.screenScale) {
            @Override
            public final GameMode createMode(EventQueue<GameEvent> eventQueue, ModeRunner runner) {
                final PuzzleHandler puzzleHandler = new PuzzleHandler();
                eventQueue.add(puzzleHandler);
				final ScoreTracker scoreTracker = new ScoreTracker();
                eventQueue.add(scoreTracker);
				final LevelTracker levelTracker = new LevelTracker();
                eventQueue.add(levelTracker);
                eventQueue.add(new SoundListener());
                // Unlike ArcadeMode, the screen setter and name builder go onto the queue before
                // the game mode is created, and GameNameSetter comes after the builder.
                eventQueue.add(new ScreenSetter(GameState.Screen.PUZZLE, level));
                final GameNameBuilder gameName = new GameNameBuilder.Builder(eventQueue).setName(GameName.PUZZLE).build();
                eventQueue.add(gameName);
                eventQueue.add(new GameNameSetter(GameName.PUZZLE.getName()));
				final PuzzleGameMode gameMode = new PuzzleGameMode(eventQueue, level);
                eventQueue.add(new AnalyticsReporter(GameRegistry.Source.DEFAULT, GameName.PUZZLE.getName()));
				final PuzzleBinder binder = new PuzzleBinder(gameMode);
                eventQueue.add(binder);
				final EventRouter router = new EventRouter();
                router.register(EventBinder.bind(gameMode, runner), TouchEvent.class);
                router.register(InputHandler.create(gameMode, eventQueue, runner), KeyEvent.class, UpdateEvent.class);
                // initialRowCount is read on each createMode call, as in ArcadeMode.
                router.register(EventFilter.create(gameMode, GameConfig.initialRowCount), RenderEvent.class, UpdateEvent.class);
                eventQueue.add(router);
				final ModeRunner wrapper = new ModeWrapper(gameMode);
                wrapper.add(scoreTracker);
                wrapper.add(levelTracker);
                wrapper.add(gameMode);
                runner.add(puzzleHandler);
                runner.add(wrapper);
                runner.add(binder);
                runner.add(router);
                runner.add(gameName);
                return gameMode;
            }
        };
    }

    // Creates an arcade mode for the requested level.
    public static ModeBase createArcadeMode(final int level) {
        // The arguments match the puzzle mode apart from the game class, and the level is stored
        // in ArcadeMode's field for use in createMode.
        return new ArcadeMode(ArcadeGameMode.class, GameConfig.screenScale, level);
    }
}

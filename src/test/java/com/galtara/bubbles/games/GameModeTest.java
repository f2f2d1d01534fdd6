/*
 * Tests the event queue, the router, the two runners, the score and level trackers, and the
 * classic, puzzle and arcade mode factories inside one headless libGDX app. Every test shares a
 * fixture queue whose first listener records each processed event into events. The helper shoot
 * posts a touch, processes it, feeds a second of updates, then processes again, so that events
 * posted while a bubble lands get recorded. Preferences are emptied before each test, so stored
 * bests, levels and purchases start absent.
 */
package com.galtara.bubbles.games;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.GameState;
import com.galtara.bubbles.UserSettings;
import com.galtara.bubbles.input.EventBinder;
import com.galtara.bubbles.listeners.EventRouter;
import com.galtara.bubbles.listeners.LevelTracker;
import com.galtara.bubbles.listeners.ScoreTracker;
import com.galtara.bubbles.modes.GameModes;
import com.galtara.bubbles.modes.ModeBase;
import com.galtara.bubbles.modes.ModeRunner;
import com.galtara.bubbles.modes.ModeWrapper;
import com.galtara.services.Ads;
import com.galtara.services.PurchaseService;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.KeyEvent;
import com.galtara.util.events.TouchEvent;
import com.galtara.util.events.UpdateEvent;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameModeTest {

    /**
     * JUnit builds a fresh instance for each test, so queue, runner and events start empty every
     * time.
     */
    final EventQueue<GameEvent> queue = new EventQueue<>();
    final ModeRunner runner = new ModeRunner();
    final List<GameEvent> events = new ArrayList<>();

    @Before
    public void start() {
        // Gdx.app is static and outlives a single test, so the headless app is created once and
        // later tests reuse it.
        if (Gdx.app == null) {
            // Kept apart from the preferences of the game itself.
            final HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = ".prefs/galtara-bubbles-tests/";
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
        }
        // Removes any key an earlier test wrote to these preferences, such as FREE_ADS or a best
        // score, before this test starts.
        Gdx.app.getPreferences("galtara-bubbles").clear();
        // Added first, so events records each processed event before the router or any listener
        // added later sees it.
        queue.add(events::add);
    }

    // Shoots a bubble of the colour at the cell, as a touch, and lets it land.
    void shoot(GameMode gameMode, EventListener<GameEvent> frames, int color, int row, int column) {
        gameMode.current = color;
        // The touch only reaches the board when process() runs it through whatever listener the
        // test registered on the queue.
        queue.post(new TouchEvent(gameMode.x(row, column), GameMode.y(row)));
        queue.process();
        // Sixty frames of 1/60 s give one second of play to frames: either the board itself or the
        // runner holding a mode's parts.
        for (int frame = 0; frame < 60; frame++) {
            frames.onEvent(new UpdateEvent(1 / 60f));
        }
        // The second process delivers what landing posted, such as a PopEvent or LevelEvent, so
        // events records it.
        queue.process();
    }

    // A board alone, shot at through the router as the modes do.
    GameMode emptyBoard() {
        final GameMode gameMode = new PuzzleGameMode(queue, 1);
        final EventRouter router = new EventRouter();
        // Only TouchEvents reach the binding. Updates go straight to the board in shoot.
        router.register(EventBinder.bind(gameMode, runner), TouchEvent.class);
        queue.add(router);
        return gameMode;
    }

    /**
     * Processes pending events first, then returns the first LevelEvent recorded since events was
     * last cleared, or null if there is none.
     */
    LevelEvent levelEvent() {
        queue.process();
        for (GameEvent event : events) {
            if (event instanceof LevelEvent) {
                return (LevelEvent) event;
            }
        }
        return null;
    }

    @Test
    public void aShotPopsThreeOfItsColourAndDropsWhatHungFromThemElseSticks() {
        final GameMode gameMode = emptyBoard();
        // Example: shooting colour 1 at (0,2) makes three of colour 1, which pop. The colour-2
        // bubble under them then drops, so the board empties and the last PopEvent counts 3 + 1 =
        // 4.
        gameMode.grid[0][0] = gameMode.grid[0][1] = 1;
        gameMode.grid[1][0] = 2;
        shoot(gameMode, gameMode, 1, 0, 2);
        assertTrue(gameMode.isEmpty());
        assertEquals(4, ((PopEvent) events.get(events.size() - 1)).count);

        // Colour 2 next to two colour-1 bubbles makes no group of three, so it sticks at (0,2) and
        // the board stays one row deep.
        gameMode.grid[0][0] = gameMode.grid[0][1] = 1;
        shoot(gameMode, gameMode, 2, 0, 2);
        assertEquals(2, gameMode.grid[0][2]);
        assertEquals(1, gameMode.depth());
    }

    @Test
    public void aBubbleThatSnapsAtTheLimitRowLoses() {
        final GameMode gameMode = emptyBoard();
        // Fills every row but the last with colour 2, so the colour-1 shot matches nothing and
        // must settle in row ROWS - 1.
        for (int row = 0; row < GameMode.ROWS - 1; row++) {
            Arrays.fill(gameMode.grid[row], 2);
        }
        shoot(gameMode, gameMode, 1, 0, 5);
        assertEquals(1, gameMode.grid[GameMode.ROWS - 1][5]);
        assertTrue(gameMode.over);
        assertFalse(levelEvent().won);
    }

    @Test
    public void theQueueDeliversInOrderWhatIsPostedWhileItDelivers() {
        final List<String> seen = new ArrayList<>();
        final PopEvent first = new PopEvent(1);
        final EventQueue<GameEvent> events = new EventQueue<>();
        events.add(event -> {
            seen.add("a" + ((PopEvent) event).count);
            // The identity check makes only the original event post again. PopEvent(2) then
            // reaches both listeners after b1, giving a1, b1, a2, b2.
            if (event == first) {
                events.post(new PopEvent(2));
            }
        });
        events.add(event -> seen.add("b" + ((PopEvent) event).count));
        events.post(first);
        // Posting alone delivers nothing.
        assertTrue(seen.isEmpty());
        events.process();
        assertEquals(Arrays.asList("a1", "b1", "a2", "b2"), seen);
    }

    @Test
    public void theRouterAndRunnersPassOnlyWhatTheyShould() {
        final List<GameEvent> seen = new ArrayList<>();
        final EventRouter router = new EventRouter();
        router.register(seen::add, TouchEvent.class);
        final TouchEvent touch = new TouchEvent(1, 2);
        // KeyEvent is not registered with the router, so it is dropped and only the touch reaches
        // seen.
        router.onEvent(new KeyEvent(1));
        router.onEvent(touch);
        assertEquals(Collections.singletonList(touch), seen);

        runner.add(seen::add);
        // The paused runner swallows this UpdateEvent, so seen gains nothing from it.
        runner.paused = true;
        runner.onEvent(new UpdateEvent(1));
        final GameMode gameMode = new PuzzleGameMode(queue, 1);
        final ModeWrapper wrapper = new ModeWrapper(gameMode);
        wrapper.add(seen::add);
        final UpdateEvent update = new UpdateEvent(1);
        wrapper.onEvent(update);
        // Once finish sets over, the wrapper drops the next update, leaving seen with just the
        // touch and the first update.
        gameMode.finish(true);
        wrapper.onEvent(new UpdateEvent(1));
        assertEquals(Arrays.asList(touch, update), seen);
    }

    @Test
    public void theBestScoreAndHighestLevelAreKeptPerScreen() {
        for (GameState.Screen screen : new GameState.Screen[]{GameState.Screen.CLASSIC, GameState.Screen.PUZZLE}) {
            // GameState.screen is set before the trackers are built. The assertions expect each
            // stored key to end with that screen's name.
            GameState.screen = screen;
            final ScoreTracker scoreTracker = new ScoreTracker();
            final LevelTracker levelTracker = new LevelTracker();
            // Classic pops 3 and wins level 3; puzzle pops 1 and wins level 1. The lost
            // LevelEvent(9, false) must not raise either stored level.
            final int count = screen == GameState.Screen.CLASSIC ? 3 : 1;
            for (GameEvent event : new GameEvent[]{new PopEvent(count), new LevelEvent(count, true), new LevelEvent(9, false)}) {
                scoreTracker.onEvent(event);
                levelTracker.onEvent(event);
            }
        }
        final UserSettings settings = UserSettings.getInstance();
        // The best is counted as bubbles popped times coinsPerBubble, so classic stores 3 ×
        // coinsPerBubble.
        assertEquals(3 * GameConfig.coinsPerBubble, settings.getInteger("best_CLASSIC", 0));
        assertEquals(GameConfig.coinsPerBubble, settings.getInteger("best_PUZZLE", 0));
        assertEquals(3, settings.getInteger("level_CLASSIC", 0));
        assertEquals(1, settings.getInteger("level_PUZZLE", 0));
    }

    /**
     * Drives a runner directly with count updates of delta seconds each, without processing the
     * queue.
     */
    void update(ModeRunner frames, int count, float delta) {
        for (int frame = 0; frame < count; frame++) {
            frames.onEvent(new UpdateEvent(delta));
        }
    }

    // Pops the three bubbles left on a classic board.
    void clearClassicBoard(GameMode gameMode) {
        // Empties the board, then leaves two colour-1 bubbles in row 0, so the shot at (0,2) pops
        // all three and clears it.
        for (int[] row : gameMode.grid) {
            Arrays.fill(row, 0);
        }
        gameMode.grid[0][0] = gameMode.grid[0][1] = 1;
        shoot(gameMode, runner, 1, 0, 2);
    }

    @Test
    public void classicPopsScoresAndAdvancesOrEnds() {
        // Reset first, so the later assertion shows that createMode turned ads on.
        Ads.active = false;
        final ModeBase mode = GameModes.createClassicMode(new GameSettings(4, 3), true);
        final GameMode gameMode = mode.createMode(queue, runner);
        assertEquals(ClassicGameMode.class, mode.game);
        assertTrue(Ads.active);
        clearClassicBoard(gameMode);
        // Clearing level 1 moves to level 2 on a fresh, non-empty board, and its three pops set
        // best_CLASSIC to 3 × coinsPerBubble.
        assertEquals(2, gameMode.level);
        assertFalse(gameMode.isEmpty() || gameMode.over);
        assertTrue(levelEvent().won);
        assertEquals(3 * GameConfig.coinsPerBubble, UserSettings.getInstance().getInteger("best_CLASSIC", 0));

        // Cleared, so levelEvent finds the second mode's LevelEvent and not the first's. With
        // false passed, clearing is expected to end the game, still won.
        events.clear();
        final GameMode ending = GameModes.createClassicMode(new GameSettings(4, 3), false).createMode(queue, runner);
        clearClassicBoard(ending);
        assertTrue(ending.over && levelEvent().won);
    }

    @Test
    public void classicAdsStayOffWhenBoughtAndTheGroupChoosesTheGame() {
        // Marks FREE_ADS as bought in the same preferences, so this createMode is expected to
        // leave ads off.
        Gdx.app.getPreferences("galtara-bubbles").putBoolean(PurchaseService.PurchaseItems.FREE_ADS.key, true);
        Ads.active = false;
        GameModes.createClassicMode(new GameSettings(4, 3), true).createMode(queue, runner);
        assertFalse(Ads.active);
        // The groups are comma-separated. With classicTestGroup among them, the mode's game is
        // ClassicGame rather than ClassicGameMode, and finally removes the property so other tests
        // see no group.
        System.setProperty("galtara.groups", "other," + GameConfig.classicTestGroup);
        try {
            assertEquals(ClassicGame.class, GameModes.createClassicMode(new GameSettings(4, 3), true).game);
        } finally {
            System.clearProperty("galtara.groups");
        }
    }

    @Test
    public void puzzleFillsTheSameBoardForItsLevelAndEndsWonWhenCleared() {
        // initialRowCount is static, so it is saved here and restored in finally, keeping the
        // value 8 from reaching other tests.
        final int rows = GameConfig.initialRowCount;
        GameConfig.initialRowCount = 8;
        try {
            final GameMode gameMode = GameModes.createPuzzleMode(2).createMode(queue, runner);
            final ModeRunner again = new ModeRunner();
            // A second level-2 board on its own queue and runner. After the same updates its grid
            // must equal the first, so a level always fills the same way.
            final GameMode same = GameModes.createPuzzleMode(2).createMode(new EventQueue<>(), again);
            queue.process();
            assertEquals(GameState.Screen.PUZZLE, GameState.screen);
            assertEquals(2, GameState.level);
            // The board starts empty and fills only as updates run.
            assertTrue(gameMode.isEmpty());
            update(runner, 10, 0.1f);
            update(again, 10, 0.1f);
            assertTrue(gameMode.depth() > 1);
            assertArrayEquals(same.grid, gameMode.grid);
            // Empties the board each frame for up to ten frames, until the mode notices it is
            // cleared and ends won.
            for (int frame = 0; frame < 10 && !gameMode.over; frame++) {
                for (int[] row : gameMode.grid) {
                    Arrays.fill(row, 0);
                }
                update(runner, 1, 0.1f);
            }
            assertTrue(levelEvent().won);
        } finally {
            GameConfig.initialRowCount = rows;
        }
    }

    @Test
    public void arcadeGrowsWithTimeUntilItLosesAtTheLimitRow() {
        final GameMode gameMode = GameModes.createArcadeMode(1).createMode(queue, runner);
        queue.process();
        assertEquals(GameState.Screen.ARCADE, GameState.screen);
        update(runner, 10, 0.1f);
        final int depth = gameMode.depth();
        // A single 10-second update adds exactly one row beyond the depth reached after one
        // second.
        update(runner, 1, 10);
        assertEquals(depth + 1, gameMode.depth());
        // Thirty more such updates push the rows to the limit, where the game is expected to end
        // lost.
        update(runner, 30, 10);
        assertTrue(gameMode.over);
        assertFalse(levelEvent().won);
    }
}

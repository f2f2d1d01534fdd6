package com.galtara.bubbles.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.galtara.bubbles.GameConfig;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.RenderEvent;
import com.galtara.util.events.UpdateEvent;

import java.util.Random;

/**
 * The board every mode plays: rows of bubbles hanging from the top, every other row offset by half
 * a bubble, and the shooter at the bottom. A cell holds 0 when empty, else a colour from 1 up.
 */
public abstract class GameMode implements EventListener<GameEvent> {

    static final float R = GameConfig.ballRadius;
    static final int COLUMNS = GameConfig.shooterColumns;
    // The last row, just above the shooter, is the limit row.
    static final int ROWS = 20;
    /**
     * Touching circles in rows offset by half a bubble have centres R·√3 apart vertically: R 10
     * gives about 17.32.
     */
    static final float ROW_HEIGHT = R * (float) Math.sqrt(3);
    /**
     * A row with the half-bubble offset spans (2·COLUMNS + 1)·R, centred here. With COLUMNS 10, R
     * 10 and width 480, LEFT is (480 − 210) / 2 = 135.
     */
    static final float LEFT = (GameConfig.designWidth - (2 * COLUMNS + 1) * R) / 2;
    static final Color[] COLORS = {GameConfig.redColor, GameConfig.greenColor, GameConfig.blueColor,
            GameConfig.purpleColor, GameConfig.violetColor, GameConfig.orangeColor};
    private static final float SPEED = 900;
    public static final float SHOOTER_X = GameConfig.designWidth / 2;
    public static final float SHOOTER_Y = 3 * R;
    // The top edge of the limit row.
    public static final float LIMIT_Y = GameConfig.designHeight - (ROWS - 1) * ROW_HEIGHT;

    /**
     * Row 0 is the top row.
     */
    final int[][] grid = new int[ROWS][COLUMNS];
    protected final EventQueue<GameEvent> eventQueue;
    private final Random random;
    private final int colors;
    public int level;
    /**
     * Degrees, counter-clockwise from the right; 90 aims straight up.
     */
    public float angle = 90;
    public boolean over;
    int current;
    private int next;
    // The colour of the bubble in flight, 0 when none.
    private int flying;
    private float flyX, flyY, flyDX, flyDY;
    // Which rows are offset: addRow flips it as it moves every row down.
    private int parity;

    protected GameMode(EventQueue<GameEvent> eventQueue, int level, int colors, Random random) {
        this.eventQueue = eventQueue;
        this.level = level;
        this.colors = colors;
        this.random = random;
        current = randomColor();
        next = randomColor();
    }

    // Aims at the point and fires the shooter's bubble.
    public void shoot(float x, float y) {
        // A shot is refused while one is in flight, once the game is over, or when aimed at or
        // below the shooter.
        if (flying != 0 || over || y <= SHOOTER_Y) {
            return;
        }
        // With y above the shooter, atan2 gives an angle strictly between 0 and 180.
        angle = MathUtils.atan2(y - SHOOTER_Y, x - SHOOTER_X) * MathUtils.radDeg;
        flyX = SHOOTER_X;
        flyY = SHOOTER_Y;
        // A unit vector; the speed is applied in update.
        flyDX = MathUtils.cosDeg(angle);
        flyDY = MathUtils.sinDeg(angle);
        flying = current;
        current = next;
        next = randomColor();
    }

    public void addRow() {
        // Moves row references down one, so the bottom row falls off.
        System.arraycopy(grid, 0, grid, 1, ROWS - 1);
        // After the copy, rows 0 and 1 share one array, so row 0 needs a new one.
        grid[0] = new int[COLUMNS];
        for (int column = 0; column < COLUMNS; column++) {
            grid[0][column] = randomColor();
        }
        // Moving every row down swaps which rows are offset; flipping parity keeps each bubble at
        // the same x.
        parity ^= 1;
        if (depth() == ROWS) {
            finish(false);
        }
    }

    // Rows down to the lowest bubble.
    public int depth() {
        // Scans up from the bottom and returns the row index plus one: a bubble in row 4 gives 5,
        // an empty board 0.
        for (int row = ROWS; row > 0; row--) {
            for (int cell : grid[row - 1]) {
                if (cell != 0) {
                    return row;
                }
            }
        }
        return 0;
    }

    public boolean isEmpty() {
        return depth() == 0;
    }

    public void finish(boolean won) {
        over = true;
        eventQueue.post(new LevelEvent(level, won));
    }

    @Override
    public void onEvent(GameEvent event) {
        if (event instanceof UpdateEvent) {
            update(((UpdateEvent) event).delta);
        } else if (event instanceof RenderEvent) {
            render(((RenderEvent) event).shapes);
        }
    }

    float x(int row, int column) {
        // Rows where row + parity is odd are shifted right by one radius.
        return LEFT + R + 2 * R * column + ((row + parity) % 2) * R;
    }

    static float y(int row) {
        // Row 0's centre sits one radius below the top edge.
        return GameConfig.designHeight - R - row * ROW_HEIGHT;
    }

    private int randomColor() {
        // Gives 1 to colors, keeping 0 for empty. colors must be at least 1 for nextInt, and at
        // most COLORS.length for bubble.
        return 1 + random.nextInt(colors);
    }

    private void update(float delta) {
        // Steps of at most half a radius, so that the bubble passes through none.
        final int steps = (int) Math.ceil(delta * SPEED * 2 / R);
        for (int step = 0; step < steps && flying != 0; step++) {
            flyX += flyDX * delta * SPEED / steps;
            flyY += flyDY * delta * SPEED / steps;
            // The sign is set rather than flipped, so a bubble still past the wall on the next
            // step is not sent back out.
            if (flyX < LEFT + R) {
                flyDX = Math.abs(flyDX);
            } else if (flyX > GameConfig.designWidth - LEFT - R) {
                flyDX = -Math.abs(flyDX);
            }
            // The bubble lands on reaching the top row's height or coming close to a bubble.
            if (flyY >= y(0) || touches()) {
                land();
            }
        }
    }

    private boolean touches() {
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                // A little under two radii, so that a bubble can slip between two.
                if (grid[row][column] != 0 && Vector2.dst2(flyX, flyY, x(row, column), y(row)) < 3 * R * R) {
                    return true;
                }
            }
        }
        return false;
    }

    // Snaps the bubble in flight to the nearest free cell, pops its colour group of three or more,
    // then drops every bubble that no longer hangs from the top row.
    private void land() {
        int row = 0, column = 0;
        // Picks the empty cell nearest by squared distance; on a tie, the first one scanned wins.
        float best = Float.MAX_VALUE;
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLUMNS; c++) {
                final float distance = Vector2.dst2(flyX, flyY, x(r, c), y(r));
                if (grid[r][c] == 0 && distance < best) {
                    best = distance;
                    row = r;
                    column = c;
                }
            }
        }
        grid[row][column] = flying;
        flying = 0;
        boolean[][] cells = new boolean[ROWS][COLUMNS];
        // The group count includes the bubble that landed. Below three, nothing pops.
        int count = mark(cells, row, column, grid[row][column]) >= 3 ? clear(cells, true) : 0;
        // New marks: with colour 0, everything joined to the top row is marked, and clear(false)
        // then removes every unmarked bubble.
        cells = new boolean[ROWS][COLUMNS];
        for (int c = 0; c < COLUMNS; c++) {
            mark(cells, 0, c, 0);
        }
        count += clear(cells, false);
        if (count > 0) {
            // One event per shot, counting popped and dropped bubbles together.
            eventQueue.post(new PopEvent(count));
        }
        // Landing in the limit row ends the game lost, even when its group popped.
        if (row == ROWS - 1) {
            finish(false);
        }
    }

    // Marks the bubbles joined to the cell, of its colour or, with colour 0, of any; returns how many.
    private int mark(boolean[][] cells, int row, int column, int color) {
        // Recursion stops at the edges, at cells already marked, at empty cells, and at other
        // colours.
        if (row < 0 || row >= ROWS || column < 0 || column >= COLUMNS || cells[row][column]
                || grid[row][column] == 0 || (color != 0 && grid[row][column] != color)) {
            return 0;
        }
        cells[row][column] = true;
        // The rows above and below an offset row reach one column further right.
        final int side = (row + parity) % 2;
        return 1 + mark(cells, row, column - 1, color) + mark(cells, row, column + 1, color)
                + mark(cells, row - 1, column - 1 + side, color) + mark(cells, row - 1, column + side, color)
                + mark(cells, row + 1, column - 1 + side, color) + mark(cells, row + 1, column + side, color);
    }

    // Empties every bubble whose mark is the one given; returns how many.
    private int clear(boolean[][] cells, boolean marked) {
        int count = 0;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                if (grid[row][column] != 0 && cells[row][column] == marked) {
                    grid[row][column] = 0;
                    count++;
                }
            }
        }
        return count;
    }

    private void render(ShapeRenderer shapes) {
        // One filled batch draws the aim line, the board and the shooter's bubbles.
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        shapes.setColor(Color.WHITE);
        shapes.rectLine(SHOOTER_X, SHOOTER_Y, SHOOTER_X + MathUtils.cosDeg(angle) * GameConfig.aimLength,
                SHOOTER_Y + MathUtils.sinDeg(angle) * GameConfig.aimLength, 2);
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                if (grid[row][column] != 0) {
                    bubble(shapes, x(row, column), y(row), grid[row][column]);
                }
            }
        }
        bubble(shapes, SHOOTER_X, SHOOTER_Y, current);
        // The next bubble is drawn three radii to the right of the shooter.
        bubble(shapes, SHOOTER_X + 3 * R, SHOOTER_Y, next);
        if (flying != 0) {
            bubble(shapes, flyX, flyY, flying);
        }
        shapes.end();
    }

    private static void bubble(ShapeRenderer shapes, float x, float y, int color) {
        // Colour 1 maps to COLORS[0], so this must never get 0.
        shapes.setColor(COLORS[color - 1]);
        shapes.circle(x, y, R);
    }
}

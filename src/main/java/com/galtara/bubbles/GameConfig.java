/*
 * Holds the game's tunable settings as public static, non-final fields: asset name prefixes, ad
 * network names, feature switches, layout positions and sizes, grid and mode parameters, colors
 * and touch areas. Any class can reassign any value at run time, and readers always see the
 * current value, so this is shared global state, not a set of constants. Several fields are
 * initialized from fields declared above them. Java evaluates those initializers once, in
 * declaration order, when the class is first initialized. A later change to a source field is
 * therefore not carried into a field that was copied from it.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;

/**
 * The class is final and has only static members, so subclassing is impossible and an instance
 * would expose nothing beyond the static fields.
 */
public final class GameConfig {

    public static String assetPrefix = "pixel_Bubble_Shooter_";
    public static String extraPrefix = "";
    /**
     * newAssetPrefix and newLevelPrefix hold equal text but are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    public static String newAssetPrefix = "new_";
    public static String newLevelPrefix = "new_";

    // Ad network identifiers
    public static String adNetwork = "admob";
    /**
     * The array is built from adNetwork during class initialization, so it keeps "admob" even if
     * adNetwork is reassigned later. The array itself is shared and mutable, so writing an element
     * changes what every reader sees.
     */
    public static String[] adNetworks = new String[]{adNetwork};
    /**
     * The two names sit in a fixed order, so code that walks the array meets "admob_int_video"
     * before "admob".
     */
    public static String[] interstitialNetworks = new String[]{"admob_int_video", "admob"};

    /**
     * The arcade and puzzle modes pass this as the second argument of EventFilter.create. It is
     * read each time their createMode runs, so a reassignment before that call takes effect. The
     * classic mode uses EventFilter.Rule instead and never reads it.
     */
    public static int initialRowCount = 40;
    public static boolean debugEnabled = false;
    public static boolean testEnabled = false;
    public static boolean soundEnabled = true;

    public static float maxZoom = 2;
    /**
     * minZoom and maxZoom form a pair, 1 and 2; whoever changes one should keep minZoom no larger
     * than maxZoom.
     */
    public static float minZoom = 1;
    public static boolean fullscreenEnabled = false;
    /**
     * designWidth feeds the initializers of ballStartX, dialogX, dialogEndX, classicPanelX and
     * classicPanelEndX below, but only once, at class initialization.
     */
    public static float designWidth = 480;
    public static float designHeight = 800;
    public static float menuWidth = 300;
    public static float halfScale = 0.5f;
    public static float maxScore = 1000;

    public static float bubbleSize = 85;
    public static float bubbleGap = 20;
    public static int lives = 2;
    public static int startLevel = 3;
    public static float speedScale = 1.0f;
    public static int shotLimit = 15;

    // Server and fonts
    public static String serverUrl = "http://stats-server.example";
    public static String[] fontFiles = new String[]{"font.ttf", "10468.ttf"};
    public static boolean fontEnabled = true;

    public static float originX = 0;
    public static float originY = 0;
    /**
     * The f suffix forces float division, giving about 0.251. Written as 64 / 255 it would be
     * integer division and give 0.
     */
    public static float shadeAlpha = 64 / 255f;

    public static boolean tutorialEnabled = true;
    public static float playAreaHeight = 590f;
    public static boolean cheatEnabled = false;
    public static boolean hintEnabled = true;
    public static boolean effectsEnabled = true;
    public static boolean animationsEnabled = true;
    public static boolean vibrationEnabled = true;
    public static boolean trialMode = false;
    public static boolean premiumLocked = false;
    public static boolean musicEnabled = true;
    public static boolean logEnabled = false;
    public static boolean scoreEnabled = true;
    public static boolean rankingEnabled = true;
    public static boolean offlineMode = false;

    public static float ballXStart = 128;
    public static float ballYStart = 270f;

    public static float panelX = 136;
    public static float panelWidth = 400;
    public static float iconSize = 144;
    public static float buttonY = 515f;
    public static float hudX = 280;
    public static float hudY = 410;
    public static float hudSize = 80;
    public static float bottomY = 530;
    public static float popupHeight = 180;
    public static float topY = 600;
    public static float popupWidth = 400;

    public static float margin = 25;
    public static float padding = 15;
    /**
     * This copies margin's value of 25 at initialization; later changes to margin do not reach it.
     */
    public static float borderMargin = margin;
    public static float buttonSpacing = 45f;

    public static float screenHeight = 650f;
    public static float labelY = 275;
    /**
     * This copies screenHeight, 650, once; the two fields are independent afterwards.
     */
    public static float menuTop = screenHeight;
    public static boolean titleVisible = true;
    public static float titleX = 260;
    public static float bottomBarY = 520f;
    public static float bottomBarPadding = 50f;
    /**
     * This copies bottomBarY, 520, at initialization only.
     */
    public static float footerY = bottomBarY;
    public static float dialogY = 120f;
    public static float dialogPadding = 100f;

    /**
     * backgroundColor and clearColor have equal components (0, about 0.267, about 0.545, opaque)
     * but are separate Color objects. Mutating one in place leaves the other untouched, unlike the
     * fields that alias Color.WHITE.
     */
    public static Color backgroundColor = new Color(0f, 68f / 255f, 139f / 255f, 1);
    public static int fps = 60;
    public static float fadeSpeed = 2f;
    public static Color clearColor = new Color(0f, 68f / 255f, 139f / 255f, 1);
    public static float shakeDistance = 200.0f;

    /**
     * The four Color fields from here to quaternaryColor share the components 25/255, 101/255 and
     * 179/255 (about 0.098, 0.396 and 0.702). Each is its own instance, so a change to one does
     * not reach the others.
     */
    public static Color primaryColor = new Color(25f / 255f, 101f / 255f, 179f / 255f, 1);
    public static int primaryFontSize = 34;
    public static float primaryScale = 1.0F;
    public static Color secondaryColor = new Color(25f / 255f, 101f / 255f, 179f / 255f, 1);
    public static float secondaryWidth = 240;
    public static Color tertiaryColor = new Color(25f / 255f, 101f / 255f, 179f / 255f, 1);
    public static int tertiaryFontSize = 34;
    public static float tertiaryScale = 1.0F;
    public static Color quaternaryColor = new Color(25f / 255f, 101f / 255f, 179f / 255f, 1);
    public static boolean bonusEnabled = false;

    /**
     * highlightColor, selectedColor, shadowColor and gridBorderColor all hold the same Color.WHITE
     * reference. Mutating any of them in place changes all four and Color.WHITE itself. Assign a copy
     * before modifying one.
     */
    public static Color highlightColor = Color.WHITE;
    public static Color selectedColor = Color.WHITE;
    public static float selectedScale = 1.0F;
    /**
     * The puzzle, arcade, row and bonus groups all start at 30 rows, 30 width and 35 height, but
     * they are independent fields; tuning one group leaves the others as they are.
     */
    public static int puzzleRows = 30;
    public static float puzzleCellWidth = 30;
    public static float puzzleCellHeight = 35;
    public static int arcadeRows = 30;
    public static float arcadeCellWidth = 30;
    public static float arcadeCellHeight = 35;
    public static int rowsPerLevel = 30;
    public static float rowCellWidth = 30;
    public static float rowCellHeight = 35;
    public static int bonusRows = 30;
    public static float bonusCellWidth = 30;
    public static float bonusCellHeight = 35;
    public static boolean gridEnabled = true;
    /**
     * The value 255 is on the 0–255 scale seen in divisions like 64 / 255f, not the 0–1 scale of
     * the Color arguments in this class. Mixing the two without dividing by 255 yields values 255
     * times too large.
     */
    public static float maxAlpha = 255;
    public static float playAreaBottom = 620;
    public static float playAreaMargin = 50f;
    public static boolean snapEnabled = true;
    /**
     * This copies playAreaBottom, 620, during initialization.
     */
    public static float playAreaTop = playAreaBottom;
    public static float aimScale = 0.7f;
    public static float aimLength = 280f;

    /**
     * GameModes passes this name to ClassicTests.isInGroup to choose which class the classic
     * ModeBase receives. Reassigning it only affects classic modes created afterwards.
     */
    public static String classicTestGroup = "test_new_classic";
    public static String cpmProbabilityKey = "cpm_probability";
    public static String wadUrlKey = "wad_url";
    public static int coinsPerBubble = 100;
    public static int comboMultiplierMin = 4;
    /**
     * Minimum and maximum are both 4, so any span built from this pair contains a single value.
     */
    public static int comboMultiplierMax = 4;
    public static int comboSize = 35;
    public static int comboBonus = 105;
    public static int shotsPerBonus = 10;
    public static int bonusDuration = 20;

    public static Color shadowColor = Color.WHITE;
    public static int scoreStep = 25;
    public static int scoreMultiplier = 1;
    public static int scoreFontSize = 24;
    public static float scoreOffset = 0;
    public static boolean scoreVisible = true;
    /**
     * The gray has about 0.208 in each channel and alpha 0.25.
     */
    public static Color gridColor = new Color(53f / 255f, 53f / 255f, 53f / 255f, 0.25f);
    public static int gridWidth = 600;
    public static int gridHeight = 60;
    public static boolean gridVisible = true;
    public static boolean gridLines = true;
    public static boolean gridDiagonals = false;
    public static boolean gridSnap = true;
    public static boolean gridAnimated = true;
    public static int gridSeed = 243;
    public static int gridCellCount = 100;
    public static int gridCellSize = 100;
    public static int gridStep = 1;
    public static int gridFontSize = 32;
    public static Color gridBorderColor = Color.WHITE;
    public static int gridBorderWidth = 0;
    /**
     * This is a new white instance at alpha 0.6, not an alias of Color.WHITE, so it can be changed
     * without affecting the white-aliased fields.
     */
    public static Color gridOverlayColor = new Color(1f, 1f, 1f, 0.6f);
    public static boolean gridOverlayEnabled = false;

    public static String userIdA = "";
    public static String userIdB = "";
    public static boolean sessionStarted = false;
    public static boolean sessionPaused = false;

    public static int touchRadius = 240;
    public static int touchHeight = 80;
    public static int touchOffset = 180;
    public static int tapWidth = 240;
    public static int dragWidth = 350;
    public static int dragHeight = 330;
    public static int swipeWidth = 350;
    public static int swipeHeight = 160;
    public static int swipeOffset = 30;
    public static boolean pauseOnFocusLoss = false;
    public static int pauseX = 345;
    public static int pauseY = 130;
    public static boolean exitConfirmEnabled = false;
    public static int menuX = 70;
    public static int menuY = 130;
    public static int menuIndex = 0;
    public static int fontOffsetX = 18;
    public static int fontOffsetY = 11;

    /**
     * GameModes passes this as the speed argument of the puzzle and arcade ModeBase. It also
     * multiplies designWidth in ballStartX, but only when the class initializes.
     */
    public static float screenScale = 1.0F;
    public static float screenScaleY = 1.0F;
    public static float screenAspect = 0.95F;
    public static float baseUnit = 30;
    public static float worldHeight = 633;
    public static float cellUnit = 49.0f;
    public static float cellPadding = 100.0f;
    public static float cellAlpha = 0.08f;
    public static float cellFade = 0.2f;
    public static float cellMaxY = 1200.0F;
    /**
     * This copies worldHeight, 633, at initialization; it does not follow later changes.
     */
    public static float cellTopY = worldHeight;
    public static float offsetX = 0;
    public static float offsetY = 0;
    public static float offsetZ = 0;
    public static float offsetW = 0;
    public static boolean lockedCells = false;
    public static float crackWidth = 10;
    public static float crackHeight = 610;
    public static float crackOffset = 150;
    public static float crackBottom = 480f;
    public static float crackAlpha = 0.7f;

    /**
     * Evaluated once: 480 * 1.0 / 2 + 112 = 352.
     */
    public static float ballStartX = ((designWidth * screenScale) / 2) +
            112f;
    public static float ballRadius = 20;
    public static float ballOffsetX = 0;
    /**
     * Evaluated once: 633 - 110 = 523.
     */
    public static float ballStartY = worldHeight - 110f;
    public static boolean ballVisible = true;
    public static int shooterCount = 1;
    public static int shooterSlots = 50;
    /**
     * This is the divisor in dialogEndX and classicPanelEndX. It is promoted to float there, so
     * 480 / 11 gives about 43.64 rather than a truncated 43. A value of 0 would give Infinity
     * rather than throwing.
     */
    public static int shooterColumns = 11;
    public static float gameScale = 1.0F;
    public static float gameScaleY = 1.0F;
    public static float gameAlpha = 0.9f;
    public static float gameMaxY = 1200.0f;
    public static float gameFade = 0.2f;
    public static float gameCellAlpha = 0.08f;
    public static float gameSpacing = 30.0f;
    public static float gameHeight = 58.0f;
    /**
     * The three game offsets copy offsetX, offsetW and offsetZ in that order, so gameOffsetY takes
     * offsetW. All are 0 at initialization and do not follow later changes.
     */
    public static float gameOffsetX = offsetX;
    public static float gameOffsetY = offsetW;
    public static float gameOffsetZ = offsetZ;
    public static float gameWidth = 60.0f;
    public static float gameBottom = 633.0f;
    public static boolean gameOverEnabled = false;
    public static float gameTop = 401.0f;
    public static float gameMargin = 12f;
    public static int maxPlays = 10000;
    /**
     * crackX, crackY and crackBottomY copy 10, 150 and 480 from the crack fields above, once.
     */
    public static float crackX = crackWidth;
    public static float popupY = 610f;
    public static float crackY = crackOffset;
    public static float crackBottomY = crackBottom;
    public static float dialogAlpha = 0.7f;
    /**
     * This uses gameScale rather than screenScale and adds 110 instead of 112: 480 * 1.0 / 2 + 110
     * = 350.
     */
    public static float dialogX = ((designWidth * gameScale) / 2) +
            110f;
    /**
     * Evaluated once: (480 * 1.0 / 11) * 1.0 - 25 ≈ 43.64 - 25 ≈ 18.64.
     */
    public static float dialogEndX = ((designWidth * gameScale) / shooterColumns) * gameScaleY - 25f;
    public static float dialogMargin = 18.0f;
    /**
     * Evaluated once: 633 - 115 = 518.
     */
    public static float dialogBottomY = (worldHeight - 115f);
    public static boolean dialogVisible = true;
    public static int rewardLimit = 10000;
    public static int rewardMultiplier = 2;
    public static int rewardCap = 10000;
    public static float rewardDistance = 1400f;
    public static float rewardAlpha = 0.1f;
    public static boolean rewardEnabled = true;
    public static float rewardOffset = -80f;
    public static boolean rewardVisible = true;
    public static boolean rewardAnimated = true;
    /**
     * createClassicMode reads this when it is called and passes it as the classic ModeBase speed.
     * Modes already built keep the value they received.
     */
    public static float classicSpeed = 1.0f;
    public static float classicDistance = 1200.0f;
    public static float classicDecay = 0.9f;
    public static float classicDelay = 5f;
    public static float classicLimit = 585f;
    public static float classicAlpha = 0.2f;
    public static float classicGrowth = 1.12f;
    public static float classicSteps = 30f;
    public static float classicOffsetX = 0;
    public static float classicOffsetY = 0;

    public static float classicDistanceMax = 1200f;
    public static float classicAlphaStep = 0.1f;
    public static float classicWait = 6.0f;
    public static float classicTop = 570f;
    public static float classicBottom = 632f;
    public static float classicPadding = 30f;
    public static float classicFade = 0.2f;
    public static float classicMargin = 10f;
    public static float classicEndY = 595f;
    public static float classicStartOffset = 0;
    /**
     * classicPanelY, classicPanelX and classicPanelEndX repeat the dialog formulas, giving 523,
     * 350 and about 18.64. They are independent fields, so changing the dialog values does not
     * move the classic panel.
     */
    public static float classicPanelY = (worldHeight - 110f);
    public static float classicPanelAlpha = 0.7f;
    public static float classicPanelX = ((designWidth * gameScale) / 2) +
            110f;
    public static float classicPanelEndX = ((designWidth * gameScale) / shooterColumns) * gameScaleY - 25f;
    public static boolean classicVisible = true;
    public static boolean classicEnabled = true;
    public static float arcadeWidth = 205.0f;
    public static float arcadeHeight = 34.0f;
    public static float arcadeOffset = 0.0f;
    public static float arcadeDuration = 360.0f;
    public static float arcadeMargin = 20.0f;
    public static float arcadeStart = 0.0f;
    public static float arcadeEndY = 530f;
    public static float arcadePadding = 40.0f;
    public static float arcadeBottom = 630f;
    /**
     * Like maxAlpha, this sits on the 0–255 scale, not the 0–1 scale of the Color fields.
     */
    public static float arcadeAlpha = 255.0f;
    /**
     * This copies arcadeBottom, 630, at initialization.
     */
    public static float arcadeTop = arcadeBottom;
    public static float arcadeFade = 40.0f;
    public static float arcadeStep = 8.0f;

    public static float arcadeGap = 20.0f;
    public static float arcadeSpan = 390.0f;
    public static float arcadeInset = 20.0f;
    /**
     * Red and green use a 0.8 channel directly. The other colors convert 0–255 values by dividing
     * by 255f, so each channel stays within 0–1.
     */
    public static Color redColor = new Color(0.8f, 0f, 0f, 1f);
    public static Color greenColor = new Color(0f, 0.8f, 0f, 1f);
    public static Color blueColor = new Color(5f / 255f, 124f / 255f, 233f / 255f, 1f);
    public static Color purpleColor = new Color(219f / 255f, 32f / 255f, 235f / 255f, 1f);
    public static Color violetColor = new Color(195f / 255f, 83f / 255f, 242f / 255f, 1f);
    public static Color orangeColor = new Color(250f / 255f, 175f / 255f, 40f / 255f, 1f);

    public static int startCount = 1;
    public static int maxCount = 10000;
    public static float trayY = 265f;
    public static float trayHeight = 600f;
    public static float trayAlpha = 0.9166667f;
    public static float trayX = 300f;
    public static float trayBottom = 600f;
    public static float trayTop = 700f;
    public static float trayWidth = 600f;
    public static float trayScale = 0.6f;
    public static float trayStart = 200f;
    public static float trayEnd = 300f;
    public static float trayStep = 0.03f;
    public static float trayMaxY = 1100f;
    public static float trayHalf = 0.5f;
    public static float trayFade = 0.9f;
    public static float trayGap = 30f;
    public static float trayInset = 565f;
    public static float trayPadding = 40f;
    public static float trayDistance = 100f;
    public static float trayCellAlpha = 0.08f;
    public static float trayCellFade = 0.2f;
    /**
     * This copies worldHeight, 633, once.
     */
    public static float trayBaseY = worldHeight;
    public static float trayOffsetX = 0;
    public static float trayOffsetY = 0;
    public static float trayOffsetZ = 0;
    public static float trayJumpHeight = 4.0f;
    public static float trayJumpMax = 860f;
    /**
     * Negated at initialization to -4.0. Changing trayJumpHeight later does not update it.
     */
    public static float trayJumpMin = -trayJumpHeight;
    public static float trayJumpOffset = 0;
    public static float trayJumpSize = 4.0f;
    /**
     * This copies trayJumpMax, 860, once.
     */
    public static float trayJumpLimit = trayJumpMax;

    /**
     * soundsEnabled and vibrateEnabled are separate from soundEnabled and vibrationEnabled above.
     * Setting one of a pair leaves the other unchanged.
     */
    public static boolean soundsEnabled = true;
    public static boolean vibrateEnabled = true;
    public static boolean notificationsEnabled = true;
    public static int pageOne = 2;
    public static int pageTwo = 3;
    public static int pageThree = 15;
    public static int levelNine = 9;
    public static int levelTen = 10;
}

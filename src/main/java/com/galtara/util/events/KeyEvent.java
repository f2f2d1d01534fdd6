package com.galtara.util.events;

/**
 * A key pressed, as a libGDX Input.Keys code.
 */
public class KeyEvent extends GameEvent {

    /**
     * The code is stored as given, without any range check.
     */
    public final int keyCode;

    public KeyEvent(int keyCode) {
        this.keyCode = keyCode;
    }
}

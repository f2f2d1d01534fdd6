package com.galtara.util.events;

/**
 * A touch or click in world coordinates, y up.
 */
public class TouchEvent extends GameEvent {

    public final float x;
    public final float y;

    public TouchEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

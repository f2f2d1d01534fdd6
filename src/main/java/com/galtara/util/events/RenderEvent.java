package com.galtara.util.events;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * One frame's drawing. Each part begins and ends the renderer it uses.
 */
public class RenderEvent extends GameEvent {

    public final ShapeRenderer shapes;
    public final SpriteBatch batch;
    public final BitmapFont font;

    public RenderEvent(ShapeRenderer shapes, SpriteBatch batch, BitmapFont font) {
        this.shapes = shapes;
        this.batch = batch;
        this.font = font;
    }

    // Draws one line of text; the parts that show a message share it.
    public void text(String text, float x, float y) {
        // The batch must not already be begun. SpriteBatch.begin throws IllegalStateException if
        // it is.
        batch.begin();
        font.draw(batch, text, x, y);
        batch.end();
    }
}

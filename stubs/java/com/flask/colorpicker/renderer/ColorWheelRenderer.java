// Part of the small working replacement for the QuadFlask colour picker (not served): its wheel
// renderer, which draws rings of colour spots, hue going round and saturation growing outwards, at
// the picker's lightness and alpha, and tells where each spot is so that a touch can pick it.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * QuadFlask's ColorWheelRenderer is an interface fed a render option; here it is an abstract class
 * that lays out and draws the spots itself, so renderers extend it and give only spotRadius.
 */
public abstract class ColorWheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The radius of a spot on ring (0 = centre) of rings, in a wheel of radius wheelRadius. */
    protected abstract float spotRadius(int ring, int rings, float wheelRadius);

    /** Where the spots of a width x height wheel go; each is {x, y, radius, hue, saturation}. */
    public List<float[]> layout(int width, int height, int density) {
        List<float[]> spots = new ArrayList<>();
        int rings = Math.max(2, density);
        float cx = width / 2f;
        float cy = height / 2f;
        float wheelRadius = Math.min(width, height) / 2f;
        for (int ring = 0; ring < rings; ring++) {
            float r = spotRadius(ring, rings, wheelRadius);
            float distance = (wheelRadius - r) * ring / (rings - 1);
            int count = ring == 0 ? 1 : Math.max(6, (int) (Math.PI * distance / Math.max(1f, r)));
            for (int k = 0; k < count; k++) {
                double angle = 2 * Math.PI * k / count;
                spots.add(new float[]{cx + (float) (distance * Math.cos(angle)), cy - (float) (distance * Math.sin(angle)),
                        r, (float) Math.toDegrees(angle), ring / (float) (rings - 1)});
            }
        }
        return spots;
    }

    /** Draws the spots at the picker's lightness and alpha. */
    public void draw(Canvas canvas, List<float[]> spots, float lightness, float alpha) {
        for (float[] spot : spots) {
            paint.setColor(Color.HSVToColor((int) (alpha * 255), new float[]{spot[3], spot[4], lightness}));
            canvas.drawCircle(spot[0], spot[1], spot[2], paint);
        }
    }
}

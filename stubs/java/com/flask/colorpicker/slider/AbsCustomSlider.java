// Part of the small working replacement for the QuadFlask colour picker (not served): a horizontal
// bar with a handle; dragging sets a value from 0 to 1 that goes to the colour picker.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {
    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ColorPickerView colorPicker;
    protected int color = Color.WHITE;
    protected float value = 1f;
    private boolean showBorder;

    /**
     * Only a Context constructor exists, unlike QuadFlask's sliders, which also take an
     * AttributeSet, so this slider and its subclasses can be built in code but not inflated from a
     * layout file.
     */
    protected AbsCustomSlider(Context context) {
        super(context);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(4);
    }

    /** Sets barPaint to show the bar for the current colour from x0 to x1. */
    protected abstract void updateBar(float x0, float x1);

    /** Hands the value to the colour picker. */
    protected abstract void onValueChanged(float value);

    /** The value that the colour shows. */
    protected abstract float valueOf(int color);

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setColor(int color) {
        this.color = color;
        this.value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = getHeight() / 2f;
        float x1 = getWidth() - pad;
        updateBar(pad, x1);
        canvas.drawRect(pad, getHeight() / 3f, x1, getHeight() * 2 / 3f, barPaint);
        handlePaint.setColor(showBorder ? Color.DKGRAY : Color.LTGRAY);
        canvas.drawCircle(pad + value * (x1 - pad), pad, pad * 0.8f, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pad = getHeight() / 2f;
        float width = getWidth() - 2 * pad;
        if (width <= 0) {
            return false;
        }
        value = Math.max(0f, Math.min(1f, (event.getX() - pad) / width));
        onValueChanged(value);
        invalidate();
        return true;
    }
}

// Part of the small working replacement for the QuadFlask colour picker (not served): a wheel of
// colour spots drawn by a renderer; a touch picks the nearest spot's hue and saturation, and the
// lightness and alpha sliders set the rest. The picked colour fills the selected one of the
// initial colour slots, and the hex field and preview row (when given) follow it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorWheelRenderer renderer = new FlowerColorWheelRenderer();
    private List<float[]> spots = new ArrayList<>();
    private int density = 8;
    private float hue;
    private float saturation;
    private float lightness = 1f;
    private float alpha = 1f;
    private Integer[] initialColors = {null, null, null, null, null};
    private int selectedSlot;
    private boolean showBorder;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private EditText colorEdit;
    private LinearLayout colorPreview;

    /**
     * Only a Context constructor exists, unlike QuadFlask's ColorPickerView, which also takes an
     * AttributeSet, so this view can be built in code but not inflated from a layout file.
     */
    public ColorPickerView(Context context) {
        super(context);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(4);
    }

    public void setInitialColors(Integer[] colors, Integer selectedSlot) {
        this.initialColors = colors;
        this.selectedSlot = selectedSlot == null ? 0 : selectedSlot;
        Integer color = colors[this.selectedSlot];
        if (color != null) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hue = hsv[0];
            saturation = hsv[1];
            lightness = hsv[2];
            alpha = Color.alpha(color) / 255f;
        }
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        spots = renderer.layout(getWidth(), getHeight(), this.density);
        invalidate();
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        spots = renderer.layout(getWidth(), getHeight(), density);
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider lightnessSlider) {
        this.lightnessSlider = lightnessSlider;
        lightnessSlider.setColorPicker(this);
    }

    public void setAlphaSlider(AlphaSlider alphaSlider) {
        this.alphaSlider = alphaSlider;
        alphaSlider.setColorPicker(this);
    }

    /**
     * The field is only written when the colour changes; QuadFlask's picker also watches its text,
     * so a typed hex value moves the wheel, which does nothing here.
     */
    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
    }

    public void setColorPreview(LinearLayout colorPreview, Integer selectedSlot) {
        this.colorPreview = colorPreview;
        if (selectedSlot != null) {
            this.selectedSlot = selectedSlot;
        }
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        onColorChanged();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        onColorChanged();
    }

    public int getSelectedColor() {
        return Color.HSVToColor((int) (alpha * 255), new float[]{hue, saturation, lightness});
    }

    /** The initial colours with the selected slot holding the picked colour. */
    public Integer[] getAllColors() {
        Integer[] colors = initialColors.clone();
        colors[selectedSlot] = getSelectedColor();
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // a weighted row in a wrap-content dialog may offer no height: the wheel is then square
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0 ? width : Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        spots = renderer.layout(w, h, density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderer.draw(canvas, spots, lightness, alpha);
        float[] nearest = nearest(hue, saturation);
        if (nearest != null) {
            selectionPaint.setColor(showBorder ? Color.DKGRAY : Color.WHITE);
            canvas.drawCircle(nearest[0], nearest[1], nearest[2], selectionPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] picked = null;
        float best = Float.MAX_VALUE;
        for (float[] spot : spots) {
            float dx = spot[0] - event.getX();
            float dy = spot[1] - event.getY();
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                picked = spot;
            }
        }
        if (picked != null) {
            hue = picked[3];
            saturation = picked[4];
            onColorChanged();
        }
        return true;
    }

    private float[] nearest(float hue, float saturation) {
        float[] found = null;
        float best = Float.MAX_VALUE;
        for (float[] spot : spots) {
            float dh = Math.abs(spot[3] - hue);
            float d = Math.min(dh, 360 - dh) / 360f + Math.abs(spot[4] - saturation);
            if (d < best) {
                best = d;
                found = spot;
            }
        }
        return found;
    }

    private void onColorChanged() {
        int color = getSelectedColor();
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        if (colorEdit != null) {
            colorEdit.setText(Utils.getHexString(color, alphaSlider != null));
        }
        if (colorPreview != null && selectedSlot < colorPreview.getChildCount()) {
            ImageView image = colorPreview.getChildAt(selectedSlot).findViewById(R.id.image_preview);
            image.setImageDrawable(new ColorDrawable(color));
        }
        invalidate();
    }
}

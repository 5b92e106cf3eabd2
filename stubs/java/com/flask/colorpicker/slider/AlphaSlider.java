// Part of the small working replacement for the QuadFlask colour picker (not served): the slider
// that sets the alpha of the picked colour, from clear to opaque.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class AlphaSlider extends AbsCustomSlider {
    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    protected void updateBar(float x0, float x1) {
        barPaint.setShader(new LinearGradient(x0, 0, x1, 0, color & 0x00FFFFFF, color | 0xFF000000, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setAlphaValue(value);
        }
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }
}

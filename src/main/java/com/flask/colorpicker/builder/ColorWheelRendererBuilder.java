/*
 * Maps a wheel type to a new renderer object that draws that wheel shape.
 */
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;
import com.flask.colorpicker.renderer.SimpleColorWheelRenderer;

/**
 * Holds only a static factory, so it is used without creating an instance.
 */
public class ColorWheelRendererBuilder {

    /**
     * Creates the wheel renderer for the given wheel type.
     */
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        // Only CIRCLE and FLOWER have renderers. Any other type throws, and a null type throws
        // NullPointerException.
        switch (type) {
            case CIRCLE:
            // Each call makes a new renderer, so two wheels never share one.
            return new SimpleColorWheelRenderer();
            case FLOWER:
            return new FlowerColorWheelRenderer();
            default:
                throw new IllegalArgumentException("wrong WHEEL_TYPE");
        }

    }

}

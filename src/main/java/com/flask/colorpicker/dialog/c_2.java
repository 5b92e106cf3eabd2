package com.flask.colorpicker.dialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.g.e;

public class c_2 {

    /**
     * Creates the wheel renderer for the given wheel type.
     */
    public static com.flask.colorpicker.g.c_2 a(ColorPickerView.WHEEL_TYPE type) {
        // Only CIRCLE and FLOWER have renderers. Any other type throws, and a null type throws
        // NullPointerException.
        switch (type) {
            case CIRCLE:
            return new e();
            case FLOWER:
            return new com.flask.colorpicker.g.d_2();
            default:
                throw new IllegalArgumentException("wrong WHEEL_TYPE");
        }

    }

}

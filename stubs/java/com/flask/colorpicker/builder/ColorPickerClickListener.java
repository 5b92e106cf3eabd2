// Part of the small working replacement for the QuadFlask colour picker (not served): the positive
// button's callback, given the picked colour and all the colours of the picker's slots.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}

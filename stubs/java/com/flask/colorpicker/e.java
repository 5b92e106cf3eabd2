// Part of the small working replacement for the QuadFlask colour picker (not served; its Utils,
// under the shrunk name the dialog builder calls).
package com.flask.colorpicker;

public class e {
    /** The colour as #RRGGBB, or #AARRGGBB with alpha. */
    public static String e(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}

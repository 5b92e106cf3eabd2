// Part of the small working replacement for the QuadFlask colour picker (not served): its Utils.
package com.flask.colorpicker;

public class Utils {
    /** The colour as #RRGGBB, or #AARRGGBB with alpha. */
    public static String getHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}

// Plain stand-in for the effect filter types of the ExoPlayerFilter fork (not served; a renderer):
// createGlFilter gives the filter of a type, which holds that type and draws nothing.
package com.daasuu.epf.filter;

import android.content.Context;

public enum FilterType {
    SPX_SOULOUT,
    SPX_LUCION,
    SPX_FLASH,
    SPX_ITCH,
    SPX_SCALE,
    SPX_SHAKE,
    SPX_4SPLIT;

    public static GlFilter createGlFilter(FilterType filterType, String args, Context context) {
        return new GlFilter(filterType);
    }
}

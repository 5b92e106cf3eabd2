// Plain stand-in (a renderer's filter, not served): the lookup-table filter; holds its table image,
// draws nothing.
package com.daasuu.gpuv.egl.filter;

import android.graphics.Bitmap;

public class GlLookUpTableFilter extends GlFilter {
    public GlLookUpTableFilter(Bitmap lookupTable) {
        super("LOOK_UP_TABLE");
        values.put("lookupTable", lookupTable);
    }
}

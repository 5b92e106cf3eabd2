// Plain stand-in (a renderer's filter, not served): the VIBRANCE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlVibranceFilter extends GlFilter {
    public GlVibranceFilter() {
        super("VIBRANCE");
    }

    public void setVibrance(float vibrance) {
        values.put("vibrance", vibrance);
    }
}

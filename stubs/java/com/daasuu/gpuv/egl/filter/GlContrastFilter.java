// Plain stand-in (a renderer's filter, not served): the CONTRAST filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlContrastFilter extends GlFilter {
    public GlContrastFilter() {
        super("CONTRAST");
    }

    public void setContrast(float contrast) {
        values.put("contrast", contrast);
    }
}

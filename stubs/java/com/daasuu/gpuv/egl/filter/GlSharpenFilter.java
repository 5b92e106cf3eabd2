// Plain stand-in (a renderer's filter, not served): the SHARPEN filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlSharpenFilter extends GlFilter {
    public GlSharpenFilter() {
        super("SHARPEN");
    }

    public void setSharpness(float sharpness) {
        values.put("sharpness", sharpness);
    }
}

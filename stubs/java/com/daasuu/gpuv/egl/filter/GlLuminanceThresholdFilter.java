// Plain stand-in (a renderer's filter, not served): the LUMINANCE_THRESHOLD filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlLuminanceThresholdFilter extends GlFilter {
    public GlLuminanceThresholdFilter() {
        super("LUMINANCE_THRESHOLD");
    }
}

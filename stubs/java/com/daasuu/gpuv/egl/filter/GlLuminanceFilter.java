// Plain stand-in (a renderer's filter, not served): the LUMINANCE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlLuminanceFilter extends GlFilter {
    public GlLuminanceFilter() {
        super("LUMINANCE");
    }
}

// Plain stand-in (a renderer's filter, not served): the BILATERAL_BLUR filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlBilateralFilter extends GlFilter {
    public GlBilateralFilter() {
        super("BILATERAL_BLUR");
    }
}

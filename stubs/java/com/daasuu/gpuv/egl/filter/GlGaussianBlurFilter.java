// Plain stand-in (a renderer's filter, not served): the GAUSSIAN_BLUR filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlGaussianBlurFilter extends GlFilter {
    public GlGaussianBlurFilter() {
        super("GAUSSIAN_BLUR");
    }
}

// Plain stand-in (a renderer's filter, not served): the POSTERIZE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlPosterizeFilter extends GlFilter {
    public GlPosterizeFilter() {
        super("POSTERIZE");
    }
}

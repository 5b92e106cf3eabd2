// Plain stand-in (a renderer's filter, not served): the SWIRL filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlSwirlFilter extends GlFilter {
    public GlSwirlFilter() {
        super("SWIRL");
    }
}

// Plain stand-in (a renderer's filter, not served): the HALFTONE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlHalftoneFilter extends GlFilter {
    public GlHalftoneFilter() {
        super("HALFTONE");
    }
}

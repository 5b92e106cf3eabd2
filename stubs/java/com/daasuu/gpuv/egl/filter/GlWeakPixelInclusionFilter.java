// Plain stand-in (a renderer's filter, not served): the WEAK_PIXEL_INCLUSION filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlWeakPixelInclusionFilter extends GlFilter {
    public GlWeakPixelInclusionFilter() {
        super("WEAK_PIXEL_INCLUSION");
    }
}

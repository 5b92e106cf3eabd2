// Plain stand-in (a renderer's filter, not served): the PIXELATION filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlPixelationFilter extends GlFilter {
    public GlPixelationFilter() {
        super("PIXELATION");
    }
}

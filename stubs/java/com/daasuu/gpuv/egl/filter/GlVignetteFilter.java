// Plain stand-in (a renderer's filter, not served): the VIGNETTE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlVignetteFilter extends GlFilter {
    public GlVignetteFilter() {
        super("VIGNETTE");
    }
}

// Plain stand-in (a renderer's filter, not served): the CROSSHATCH filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlCrosshatchFilter extends GlFilter {
    public GlCrosshatchFilter() {
        super("CROSSHATCH");
    }
}

// Plain stand-in (a renderer's filter, not served): the OPACITY filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlOpacityFilter extends GlFilter {
    public GlOpacityFilter() {
        super("OPACITY");
    }
}

// Plain stand-in (a renderer's filter, not served): the HUE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlHueFilter extends GlFilter {
    public GlHueFilter() {
        super("HUE");
    }
}

// Plain stand-in (a renderer's filter, not served): the INVERT filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlInvertFilter extends GlFilter {
    public GlInvertFilter() {
        super("INVERT");
    }
}

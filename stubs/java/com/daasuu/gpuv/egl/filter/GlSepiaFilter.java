// Plain stand-in (a renderer's filter, not served): the SEPIA filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlSepiaFilter extends GlFilter {
    public GlSepiaFilter() {
        super("SEPIA");
    }
}

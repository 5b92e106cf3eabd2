// Plain stand-in (a renderer's filter, not served): the CGA_COLORSPACE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlCGAColorspaceFilter extends GlFilter {
    public GlCGAColorspaceFilter() {
        super("CGA_COLORSPACE");
    }
}

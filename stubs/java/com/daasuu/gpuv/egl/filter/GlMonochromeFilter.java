// Plain stand-in (a renderer's filter, not served): the MONOCHROME filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlMonochromeFilter extends GlFilter {
    public GlMonochromeFilter() {
        super("MONOCHROME");
    }
}

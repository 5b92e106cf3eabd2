// Plain stand-in (a renderer's filter, not served): the TOON filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlToneFilter extends GlFilter {
    public GlToneFilter() {
        super("TOON");
    }
}

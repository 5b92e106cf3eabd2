// Plain stand-in (a renderer's filter, not served): the SOLARIZE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlSolarizeFilter extends GlFilter {
    public GlSolarizeFilter() {
        super("SOLARIZE");
    }
}

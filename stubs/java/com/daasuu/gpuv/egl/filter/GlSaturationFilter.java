// Plain stand-in (a renderer's filter, not served): the SATURATION filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlSaturationFilter extends GlFilter {
    public GlSaturationFilter() {
        super("SATURATION");
    }
}

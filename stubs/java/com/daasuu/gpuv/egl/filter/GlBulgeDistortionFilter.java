// Plain stand-in (a renderer's filter, not served): the BULGE_DISTORTION filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlBulgeDistortionFilter extends GlFilter {
    public GlBulgeDistortionFilter() {
        super("BULGE_DISTORTION");
    }
}

// Plain stand-in (a renderer's filter, not served): the EXPOSURE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlExposureFilter extends GlFilter {
    public GlExposureFilter() {
        super("EXPOSURE");
    }
}

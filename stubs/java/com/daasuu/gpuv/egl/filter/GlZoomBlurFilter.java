// Plain stand-in (a renderer's filter, not served): the ZOOM_BLUR filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlZoomBlurFilter extends GlFilter {
    public GlZoomBlurFilter() {
        super("ZOOM_BLUR");
    }
}

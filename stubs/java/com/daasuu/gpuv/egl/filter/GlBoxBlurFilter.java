// Plain stand-in (a renderer's filter, not served): the BOX_BLUR filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlBoxBlurFilter extends GlFilter {
    public GlBoxBlurFilter() {
        super("BOX_BLUR");
    }
}

// Plain stand-in (a renderer's filter, not served): the GAMMA filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlGammaFilter extends GlFilter {
    public GlGammaFilter() {
        super("GAMMA");
    }

    public void setGamma(float gamma) {
        values.put("gamma", gamma);
    }
}

// Plain stand-in (a renderer's filter, not served): the RGB filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlRGBFilter extends GlFilter {
    public GlRGBFilter() {
        super("RGB");
    }

    /**
     * GPUVideo's GlRGBFilter also has green and blue setters; this stub sets red alone.
     */
    public void setRed(float red) {
        values.put("red", red);
    }
}

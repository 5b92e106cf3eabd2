// Plain stand-in (a renderer's filter, not served): the HAZE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlHazeFilter extends GlFilter {
    public GlHazeFilter() {
        super("HAZE");
    }

    /**
     * GPUVideo's GlHazeFilter also has a distance setter; this stub takes the slope alone.
     */
    public void setSlope(float slope) {
        values.put("slope", slope);
    }
}

// Plain stand-in (a renderer's filter, not served): the BRIGHTNESS filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlBrightnessFilter extends GlFilter {
    public GlBrightnessFilter() {
        super("BRIGHTNESS");
    }

    public void setBrightness(float brightness) {
        values.put("brightness", brightness);
    }
}

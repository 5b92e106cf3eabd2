// Plain stand-in (a renderer's filter, not served): the WHITE_BALANCE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlWhiteBalanceFilter extends GlFilter {
    public GlWhiteBalanceFilter() {
        super("WHITE_BALANCE");
    }

    public void setTemperature(float temperature) {
        values.put("temperature", temperature);
    }

    public void setTint(float tint) {
        values.put("tint", tint);
    }
}

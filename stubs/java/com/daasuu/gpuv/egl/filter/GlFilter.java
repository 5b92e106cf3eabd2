// Plain stand-in for GPUVideo's GlFilter (not served): a renderer, so a filter only holds its type
// and values and draws nothing. Every filter of this package extends this class.
package com.daasuu.gpuv.egl.filter;

import java.util.LinkedHashMap;
import java.util.Map;

public class GlFilter {
    protected final String type;
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public GlFilter() {
        this("DEFAULT");
    }

    protected GlFilter(String type) {
        this.type = type;
    }
}

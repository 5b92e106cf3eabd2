// Plain stand-in (a renderer's filter, not served): the filter group; holds its filters, draws nothing.
package com.daasuu.gpuv.egl.filter;

import java.util.Arrays;

public class GlFilterGroup extends GlFilter {
    public GlFilterGroup(GlFilter... filters) {
        super("FILTER_GROUP");
        values.put("filters", Arrays.asList(filters));
    }
}

// Plain stand-in for the GlFilter of the ExoPlayerFilter fork (not served; a renderer): a filter
// only holds its type and draws nothing.
package com.daasuu.epf.filter;

public class GlFilter {
    private final FilterType filterType;

    public GlFilter(FilterType filterType) {
        this.filterType = filterType;
    }

    public FilterType getFilterType() {
        return filterType;
    }
}

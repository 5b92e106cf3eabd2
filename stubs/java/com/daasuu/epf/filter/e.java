// Plain stand-in for the GlFilter of the ExoPlayerFilter fork (not served; a renderer, here under
// the shrunk name the app calls): a filter only holds its type and draws nothing.
package com.daasuu.epf.filter;

public class e {
    private final FilterType filterType;

    public e(FilterType filterType) {
        this.filterType = filterType;
    }

    /** The filter's type. */
    public FilterType c() {
        return filterType;
    }
}

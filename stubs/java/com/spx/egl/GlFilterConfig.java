// Plain stand-in (a renderer's data, not served): a filter type with its time span.
package com.spx.egl;

import com.daasuu.epf.filter.FilterType;

public class GlFilterConfig {
    public final FilterType filterName;
    public final long startTimeMs;
    public final long endTimeMs;

    public GlFilterConfig(FilterType filterName, long startTimeMs, long endTimeMs) {
        this.filterName = filterName;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}

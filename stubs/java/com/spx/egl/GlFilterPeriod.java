// Plain stand-in (a renderer's data, not served): a filter shown from startTimeMs to endTimeMs.
package com.spx.egl;

import com.daasuu.epf.filter.GlFilter;

public class GlFilterPeriod {
    public final long startTimeMs;
    public final long endTimeMs;
    public final GlFilter filter;

    public GlFilterPeriod(long startTimeMs, long endTimeMs, GlFilter filter) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.filter = filter;
    }
}

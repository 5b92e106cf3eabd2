// Plain stand-in for the fork's GlFilterList (not served; a renderer's data): holds the timed
// filters, newest first.
package com.spx.egl;

import java.util.LinkedList;

public class GlFilterList {
    private final LinkedList<GlFilterPeriod> periods = new LinkedList<>();

    /** Puts the period first, so it wins over older ones. */
    public void putGlFilter(GlFilterPeriod period) {
        periods.addFirst(period);
    }
}

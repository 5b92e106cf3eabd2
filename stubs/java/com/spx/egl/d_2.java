// Plain stand-in for the fork's GlFilterList (not served; a renderer's data, here under the shrunk
// name the app calls): holds the timed filters, newest first.
package com.spx.egl;

import java.util.LinkedList;

public class d_2 {
    private final LinkedList<GlFilterPeriod> periods = new LinkedList<>();

    /** Puts the period first, so it wins over older ones. */
    public void c(GlFilterPeriod period) {
        periods.addFirst(period);
    }
}

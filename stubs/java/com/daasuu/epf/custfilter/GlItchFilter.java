// Plain stand-in (a renderer's filter, not served): the glitch effect; holds its type, draws nothing.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

public class GlItchFilter extends GlFilter {
    public GlItchFilter(Context context) {
        super(FilterType.SPX_ITCH);
    }
}

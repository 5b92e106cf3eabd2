// Plain stand-in (a renderer's filter, not served): the soul-out effect; holds its type, draws nothing.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

public class GlSoulOutFilter extends GlFilter {
    public GlSoulOutFilter(Context context) {
        super(FilterType.SPX_SOULOUT);
    }
}

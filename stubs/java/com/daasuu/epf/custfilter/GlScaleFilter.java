// Plain stand-in (a renderer's filter, not served): the zoom effect; holds its type, draws nothing.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

public class GlScaleFilter extends GlFilter {
    public GlScaleFilter(Context context) {
        super(FilterType.SPX_SCALE);
    }
}

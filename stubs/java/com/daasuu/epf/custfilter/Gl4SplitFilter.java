// Plain stand-in (a renderer's filter, not served): the four-split effect; holds its type, draws nothing.
package com.daasuu.epf.custfilter;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.GlFilter;

public class Gl4SplitFilter extends GlFilter {
    public Gl4SplitFilter(Context context) {
        super(FilterType.SPX_4SPLIT);
    }
}

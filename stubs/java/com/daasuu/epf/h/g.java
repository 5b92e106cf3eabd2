// Plain stand-in (a renderer's filter, not served): the shake effect; holds its type, draws nothing.
package com.daasuu.epf.h;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.e;

public class g extends e {
    public g(Context context) {
        super(FilterType.SPX_SHAKE);
    }
}

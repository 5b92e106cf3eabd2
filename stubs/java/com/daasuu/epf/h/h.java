// Plain stand-in (a renderer's filter, not served): the soul-out effect; holds its type, draws nothing.
package com.daasuu.epf.h;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.e;

public class h extends e {
    public h(Context context) {
        super(FilterType.SPX_SOULOUT);
    }
}

// Plain stand-in (a renderer's filter, not served): the illusion effect; holds its type, draws nothing.
package com.daasuu.epf.h;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.e;

public class c_2 extends e {
    public c_2(Context context) {
        super(FilterType.SPX_LUCION);
    }
}

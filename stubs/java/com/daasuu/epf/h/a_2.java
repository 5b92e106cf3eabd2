// Plain stand-in (a renderer's filter, not served): the four-split effect; holds its type, draws nothing.
package com.daasuu.epf.h;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.e;

public class a_2 extends e {
    public a_2(Context context) {
        super(FilterType.SPX_4SPLIT);
    }
}

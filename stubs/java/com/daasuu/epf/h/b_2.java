// Plain stand-in (a renderer's filter, not served): the flash effect; holds its type, draws nothing.
package com.daasuu.epf.h;

import android.content.Context;

import com.daasuu.epf.filter.FilterType;
import com.daasuu.epf.filter.e;

public class b_2 extends e {
    public b_2(Context context) {
        super(FilterType.SPX_FLASH);
    }
}

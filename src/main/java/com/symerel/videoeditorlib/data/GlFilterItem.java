package com.symerel.videoeditorlib.data;

import com.daasuu.epf.filter.e;

public class GlFilterItem {
    /**
     * Stores name, icon resource id and filter as given, with no checks.
     */
    public GlFilterItem(String name, int iconRes, e glFilter) {
        this.name = name;
        this.iconRes = iconRes;
        this.glFilter = glFilter;
    }

    public String name;
    public int iconRes;
    public e glFilter;
}

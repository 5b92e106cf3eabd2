/*
 * Pairs a display name and icon resource id with an epf-package GlFilter, a different class from
 * FilterEx's gpuv one.
 */
package com.symerel.videoeditorlib.data;

import com.daasuu.epf.filter.GlFilter;

public class GlFilterItem {
    public GlFilterItem(String name, int iconRes, GlFilter glFilter) {
        this.name = name;
        this.iconRes = iconRes;
        this.glFilter = glFilter;
    }

    public String name;
    public int iconRes;
    public GlFilter glFilter;
}

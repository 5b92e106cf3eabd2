// Plain stand-in (a renderer's filter, not served): the GRAY_SCALE filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlGrayScaleFilter extends GlFilter {
    public GlGrayScaleFilter() {
        // Only a Context constructor exists, unlike QuadFlask's ColorPickerView, which also takes
        // an AttributeSet, so this view can be built in code but not inflated from a layout file.
        super("GRAY_SCALE");
    }
}

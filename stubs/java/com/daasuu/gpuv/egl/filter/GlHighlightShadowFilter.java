// Plain stand-in (a renderer's filter, not served): the HIGHLIGHT_SHADOW filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlHighlightShadowFilter extends GlFilter {
    public GlHighlightShadowFilter() {
        super("HIGHLIGHT_SHADOW");
    }
}

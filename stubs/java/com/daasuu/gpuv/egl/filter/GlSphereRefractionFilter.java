// Plain stand-in (a renderer's filter, not served): the SPHERE_REFRACTION filter; holds its values, draws nothing.
package com.daasuu.gpuv.egl.filter;

public class GlSphereRefractionFilter extends GlFilter {
    public GlSphereRefractionFilter() {
        super("SPHERE_REFRACTION");
    }
}

// Plain stand-in (a renderer's filter, not served): the tone-curve filter; holds the bytes of the
// curve file (.acv) it is given, draws nothing.
package com.daasuu.gpuv.egl.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GlToneCurveFilter extends GlFilter {
    public GlToneCurveFilter(InputStream curveFile) {
        super("TONE_CURVE");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = curveFile.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Unlike GPUVideo's filter, which parses the .acv curves into points, the bytes are kept
        // unparsed.
        values.put("curves", bytes.toByteArray());
    }
}

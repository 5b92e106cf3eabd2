// Plain stand-in for GPUVideo's GlFilter (com.daasuu.gpuv.egl.filter, not served; here under the
// shrunk names the app calls): a renderer, so a filter only holds its type and values and draws
// nothing. Every filter of this package extends this class.
package b.d.a.a.j;

import java.util.LinkedHashMap;
import java.util.Map;

public class i {
    protected final String type;
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public i() {
        this("DEFAULT");
    }

    protected i(String type) {
        this.type = type;
    }
}

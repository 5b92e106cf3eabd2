// Plain stand-in (a renderer's filter, not served): the filter group; holds its filters, draws nothing.
package b.d.a.a.j;

import java.util.Arrays;

public class j extends i {
    public j(i... filters) {
        super("FILTER_GROUP");
        values.put("filters", Arrays.asList(filters));
    }
}

// Plain stand-in (a renderer's filter, not served): the lookup-table filter; holds its table image,
// draws nothing.
package b.d.a.a.j;

import android.graphics.Bitmap;

public class s extends i {
    public s(Bitmap lookupTable) {
        super("LOOK_UP_TABLE");
        values.put("lookupTable", lookupTable);
    }
}

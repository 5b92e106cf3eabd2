// Plain stand-in (a renderer's filter, not served): the MONOCHROME filter; holds its values, draws nothing.
package b.d.a.a.j;

public class v extends i {
    public v() {
        super("MONOCHROME");
    }
}

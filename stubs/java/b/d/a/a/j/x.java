// Plain stand-in (a renderer's filter, not served): the PIXELATION filter; holds its values, draws nothing.
package b.d.a.a.j;

public class x extends i {
    public x() {
        super("PIXELATION");
    }
}

// Plain stand-in (a renderer's filter, not served): the HALFTONE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class n extends i {
    public n() {
        super("HALFTONE");
    }
}

// Plain stand-in (a renderer's filter, not served): the TOON filter; holds its values, draws nothing.
package b.d.a.a.j;

public class i0 extends i {
    public i0() {
        super("TOON");
    }
}

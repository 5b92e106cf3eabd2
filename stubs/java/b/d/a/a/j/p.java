// Plain stand-in (a renderer's filter, not served): the HIGHLIGHT_SHADOW filter; holds its values, draws nothing.
package b.d.a.a.j;

public class p extends i {
    public p() {
        super("HIGHLIGHT_SHADOW");
    }
}

// Plain stand-in (a renderer's filter, not served): the ZOOM_BLUR filter; holds its values, draws nothing.
package b.d.a.a.j;

public class n0 extends i {
    public n0() {
        super("ZOOM_BLUR");
    }
}

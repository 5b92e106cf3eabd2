// Plain stand-in (a renderer's filter, not served): the BULGE_DISTORTION filter; holds its values, draws nothing.
package b.d.a.a.j;

public class d_2 extends i {
    public d_2() {
        super("BULGE_DISTORTION");
    }
}

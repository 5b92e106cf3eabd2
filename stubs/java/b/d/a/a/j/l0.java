// Plain stand-in (a renderer's filter, not served): the WEAK_PIXEL_INCLUSION filter; holds its values, draws nothing.
package b.d.a.a.j;

public class l0 extends i {
    public l0() {
        super("WEAK_PIXEL_INCLUSION");
    }
}

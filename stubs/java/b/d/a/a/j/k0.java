// Plain stand-in (a renderer's filter, not served): the VIGNETTE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class k0 extends i {
    public k0() {
        super("VIGNETTE");
    }
}

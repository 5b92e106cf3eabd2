// Plain stand-in (a renderer's filter, not served): the SATURATION filter; holds its values, draws nothing.
package b.d.a.a.j;

public class a0 extends i {
    public a0() {
        super("SATURATION");
    }
}

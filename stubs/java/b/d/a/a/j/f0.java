// Plain stand-in (a renderer's filter, not served): the SWIRL filter; holds its values, draws nothing.
package b.d.a.a.j;

public class f0 extends i {
    public f0() {
        super("SWIRL");
    }
}

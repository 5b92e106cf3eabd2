// Plain stand-in (a renderer's filter, not served): the SOLARIZE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class d0 extends i {
    public d0() {
        super("SOLARIZE");
    }
}

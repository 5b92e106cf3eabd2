// Plain stand-in (a renderer's filter, not served): the INVERT filter; holds its values, draws nothing.
package b.d.a.a.j;

public class r extends i {
    public r() {
        super("INVERT");
    }
}

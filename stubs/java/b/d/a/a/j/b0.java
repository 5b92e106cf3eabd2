// Plain stand-in (a renderer's filter, not served): the SEPIA filter; holds its values, draws nothing.
package b.d.a.a.j;

public class b0 extends i {
    public b0() {
        super("SEPIA");
    }
}

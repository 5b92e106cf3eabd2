// Plain stand-in (a renderer's filter, not served): the BOX_BLUR filter; holds its values, draws nothing.
package b.d.a.a.j;

public class b_2 extends i {
    public b_2() {
        super("BOX_BLUR");
    }
}

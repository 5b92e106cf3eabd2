// Plain stand-in (a renderer's filter, not served): the BILATERAL_BLUR filter; holds its values, draws nothing.
package b.d.a.a.j;

public class a_2 extends i {
    public a_2() {
        super("BILATERAL_BLUR");
    }
}

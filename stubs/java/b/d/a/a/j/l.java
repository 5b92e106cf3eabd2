// Plain stand-in (a renderer's filter, not served): the GAUSSIAN_BLUR filter; holds its values, draws nothing.
package b.d.a.a.j;

public class l extends i {
    public l() {
        super("GAUSSIAN_BLUR");
    }
}

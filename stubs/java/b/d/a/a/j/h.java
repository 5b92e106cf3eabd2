// Plain stand-in (a renderer's filter, not served): the EXPOSURE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class h extends i {
    public h() {
        super("EXPOSURE");
    }
}

// Plain stand-in (a renderer's filter, not served): the GRAY_SCALE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class m extends i {
    public m() {
        super("GRAY_SCALE");
    }
}

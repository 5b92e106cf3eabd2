// Plain stand-in (a renderer's filter, not served): the CONTRAST filter; holds its values, draws nothing.
package b.d.a.a.j;

public class f extends i {
    public f() {
        super("CONTRAST");
    }

    public void i(float contrast) {
        values.put("contrast", contrast);
    }
}

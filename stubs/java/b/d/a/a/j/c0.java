// Plain stand-in (a renderer's filter, not served): the SHARPEN filter; holds its values, draws nothing.
package b.d.a.a.j;

public class c0 extends i {
    public c0() {
        super("SHARPEN");
    }

    public void i(float sharpness) {
        values.put("sharpness", sharpness);
    }
}

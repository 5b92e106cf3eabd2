// Plain stand-in (a renderer's filter, not served): the BRIGHTNESS filter; holds its values, draws nothing.
package b.d.a.a.j;

public class c_2 extends i {
    public c_2() {
        super("BRIGHTNESS");
    }

    public void i(float brightness) {
        values.put("brightness", brightness);
    }
}

// Plain stand-in (a renderer's filter, not served): the GAMMA filter; holds its values, draws nothing.
package b.d.a.a.j;

public class k extends i {
    public k() {
        super("GAMMA");
    }

    public void i(float gamma) {
        values.put("gamma", gamma);
    }
}

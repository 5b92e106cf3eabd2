// Plain stand-in (a renderer's filter, not served): the HAZE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class o extends i {
    public o() {
        super("HAZE");
    }

    public void i(float slope) {
        values.put("slope", slope);
    }
}

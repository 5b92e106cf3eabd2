// Plain stand-in (a renderer's filter, not served): the RGB filter; holds its values, draws nothing.
package b.d.a.a.j;

public class z extends i {
    public z() {
        super("RGB");
    }

    public void i(float red) {
        values.put("red", red);
    }
}

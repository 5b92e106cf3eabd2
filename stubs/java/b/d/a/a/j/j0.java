// Plain stand-in (a renderer's filter, not served): the VIBRANCE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class j0 extends i {
    public j0() {
        super("VIBRANCE");
    }

    public void i(float vibrance) {
        values.put("vibrance", vibrance);
    }
}

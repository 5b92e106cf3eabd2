// Plain stand-in (a renderer's filter, not served): the WHITE_BALANCE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class m0 extends i {
    public m0() {
        super("WHITE_BALANCE");
    }

    public void i(float temperature) {
        values.put("temperature", temperature);
    }

    public void j(float tint) {
        values.put("tint", tint);
    }
}

// Plain stand-in (a renderer's filter, not served): the CGA_COLORSPACE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class e extends i {
    public e() {
        super("CGA_COLORSPACE");
    }
}

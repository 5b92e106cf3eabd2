// Plain stand-in (a renderer's filter, not served): the LUMINANCE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class t extends i {
    public t() {
        super("LUMINANCE");
    }
}

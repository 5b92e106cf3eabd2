// Plain stand-in (a renderer's filter, not served): the LUMINANCE_THRESHOLD filter; holds its values, draws nothing.
package b.d.a.a.j;

public class u extends i {
    public u() {
        super("LUMINANCE_THRESHOLD");
    }
}

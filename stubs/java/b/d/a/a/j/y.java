// Plain stand-in (a renderer's filter, not served): the POSTERIZE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class y extends i {
    public y() {
        super("POSTERIZE");
    }
}

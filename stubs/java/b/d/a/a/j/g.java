// Plain stand-in (a renderer's filter, not served): the CROSSHATCH filter; holds its values, draws nothing.
package b.d.a.a.j;

public class g extends i {
    public g() {
        super("CROSSHATCH");
    }
}

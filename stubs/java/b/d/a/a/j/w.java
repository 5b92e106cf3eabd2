// Plain stand-in (a renderer's filter, not served): the OPACITY filter; holds its values, draws nothing.
package b.d.a.a.j;

public class w extends i {
    public w() {
        super("OPACITY");
    }
}

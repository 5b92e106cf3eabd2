// Plain stand-in (a renderer's filter, not served): the HUE filter; holds its values, draws nothing.
package b.d.a.a.j;

public class q extends i {
    public q() {
        super("HUE");
    }
}

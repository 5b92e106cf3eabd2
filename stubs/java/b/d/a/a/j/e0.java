// Plain stand-in (a renderer's filter, not served): the SPHERE_REFRACTION filter; holds its values, draws nothing.
package b.d.a.a.j;

public class e0 extends i {
    public e0() {
        super("SPHERE_REFRACTION");
    }
}

package U3;

/** Plain stand-in for an internal type of Firebase components, named by code that no job reaches. */
public class b_2 {
    public final java.util.Set libraries;
    public final c_2 registrar;

    public b_2(java.util.Set libraries, c_2 registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }
}

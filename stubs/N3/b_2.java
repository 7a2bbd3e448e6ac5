package N3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class b_2 {
    public Object get() {
        return null;
    }
}

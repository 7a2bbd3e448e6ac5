package N3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class a_2 {
    public Object c;

    public Object d;

    public <T> T b(b_2 p0) {
        return null;
    }
}

package o1;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class j_2 {
    public <T> T b(l1.c_2 p0) {
        return null;
    }
}

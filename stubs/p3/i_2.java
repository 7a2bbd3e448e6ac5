package p3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class i_2 implements r.g {
    public <T> T j(Object p0) {
        return null;
    }

    public <T> T k(Exception p0) {
        return null;
    }
}

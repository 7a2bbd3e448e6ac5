package o1;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class s_2 {
    public static <T> T a() {
        return null;
    }
}

package o1;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class s_2 {
    public Uploader d;

    public static s_2 a() {
        return new s_2();
    }

    public interface Uploader {
        void a(j_2 context, int attempt);
    }
}

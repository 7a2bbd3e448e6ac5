package w2;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class h_2 {
    public <T> T b(Exception p0) {
        return null;
    }

    public <T> T c(u3.a_2 p0) {
        return null;
    }
}

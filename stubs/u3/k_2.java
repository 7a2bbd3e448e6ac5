package u3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class k_2 {
    public <T> T c(String p0, Boolean p1) {
        return null;
    }
}

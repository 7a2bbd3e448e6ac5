package w3;

import java.util.List;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class h_2 {
    public <T> T i(String p0, List p1) {
        return null;
    }
}

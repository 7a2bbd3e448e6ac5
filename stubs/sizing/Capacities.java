package sizing;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class Capacities {
    public static <T> T expand(int p0, int p1) {
        return null;
    }
}

package ranges;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class IntSpan {
    public IntSpan(int p0, int p1, int p2) {
    }

    public long contains(int p0) {
        return 0;
    }
}

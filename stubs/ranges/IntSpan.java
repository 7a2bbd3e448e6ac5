package ranges;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }
}

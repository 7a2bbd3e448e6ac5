package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class Visibility extends ResultCallback {
    public final int mode;

    public Visibility(int mode) {
        this.mode = mode;
    }
}

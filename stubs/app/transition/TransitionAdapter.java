package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class TransitionAdapter {
    public void onTransitionEnd(ResultCallback transition) {
    }

    public void onTransitionStart(ResultCallback transition) {
    }
}

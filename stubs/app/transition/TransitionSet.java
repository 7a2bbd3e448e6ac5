package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class TransitionSet {
    public long activeCount;

    public boolean started;

    public <T> T finishTransitions() {
        return null;
    }

    public <T> T startTransitions() {
        return null;
    }

    public Object transitions;

    public Object ordering;

    public Object playTogether;

    public <T> T addTransition(Fade p0) {
        return null;
    }
}

package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class TransitionSet extends ResultCallback {
    public long activeCount;
    public boolean started;
    public java.util.ArrayList transitions;
    public int ordering;
    public boolean playTogether;

    public void finishTransitions() {
    }

    public void startTransitions() {
    }

    public void addTransition(ResultCallback transition) {
        transitions.add(transition);
    }
}

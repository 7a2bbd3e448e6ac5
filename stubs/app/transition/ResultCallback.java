package app.transition;

import android.widget.FrameLayout;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class ResultCallback {
    public <T> T end() {
        return null;
    }

    public <T> T removeListener(TransitionSetListener p0) {
        return null;
    }

    public <T> T pause(FrameLayout p0) {
        return null;
    }

    public <T> T playTransition(FrameLayout p0, boolean p1) {
        return null;
    }
}

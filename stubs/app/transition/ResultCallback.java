package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
import android.widget.FrameLayout;

public class ResultCallback implements Cloneable {
    public void end() {
    }

    public void removeListener(TransitionSetListener listener) {
    }

    public void pause(FrameLayout sceneRoot) {
    }

    public void playTransition(FrameLayout sceneRoot, boolean start) {
    }

    @Override
    public ResultCallback clone() {
        try {
            return (ResultCallback) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

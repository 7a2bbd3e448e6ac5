package animator;

import animation.AnimationSetListener;

/** Plain stand-in for an internal type of androidx.core, named by code that no job reaches. */
public class PendingTasks {
    public <T> T cancel() {
        return null;
    }

    public <T> T setDuration(long p0) {
        return null;
    }

    public java.lang.ref.WeakReference viewRef;

    public <T> T setListener(AnimationSetListener p0) {
        return null;
    }
}

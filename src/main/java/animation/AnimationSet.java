/*
 * Runs a group of view animations together: start gives each queued task the shared duration,
 * interpolator and one progress listener, then starts that task's view animator, and cancel stops
 * every task. The started flag blocks a second start and makes cancel do nothing before a start.
 * It is cleared by cancel, or by the shared listener once every item has ended.
 */
package animation;

import animator.AnimationCallback;
import animator.PendingTasks;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationSet {
    public Interpolator interpolator;
    public AnimationCallback callback;
    public boolean started;
    /**
     * -1 means unset, and start applies only a duration of zero or more.
     */
    public long duration = -1L;
    public final AnimationSetListener animatorListener = new AnimationSetListener(this);
    public final ArrayList items = new ArrayList();

    public final void cancel() {
        if (!started) {
            return;
        }

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((PendingTasks) iterator.next()).cancel();
        }

        started = false;
    }

    public final void start() {
        if (started) {
            return;
        }

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            PendingTasks task = (PendingTasks) iterator.next();
            long duration = this.duration;
            if (duration >= 0) {
                task.setDuration(duration);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = (View) task.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            // The listener is attached only when a callback exists, so without a callback only
            // cancel clears started.
            if (this.callback != null) {
                task.setListener(this.animatorListener);
            }

            View view = (View) task.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }

        started = true;
    }
}

package app.shopping;

import android.app.Activity;

import java.util.ArrayDeque;

import f.f_2;

/**
 * A dialog that waits its turn: the app shows one dialog at a time, in the order they were asked
 * for. create builds the dialog (null when there is nothing to show); onComplete runs once it has
 * been closed, before the next one shows.
 */
public abstract class BaseDialog {
    /**
     * Static, so one queue spans every activity.
     */
    public static final ArrayDeque<BaseDialog> queue = new ArrayDeque<>();
    public static boolean initialized;

    public final String tag;

    public BaseDialog(String tag) {
        this.tag = tag;
    }

    public abstract f_2 create(Activity activity);

    public void onComplete() {
    }

    /** Queues dialog, and shows it at once when no other dialog is showing. */
    public static void show(Activity activity, BaseDialog dialog) {
        queue.addLast(dialog);
        // Size 1 means no other dialog is queued, so nothing is showing; otherwise this one waits
        // its turn.
        if (queue.size() == 1) {
            showNext(activity);
        }
    }

    /** Shows the dialog at the head of the queue; one with nothing to show completes at once. */
    public static void showNext(Activity activity) {
        // Loops so that dialogs with nothing to show are passed over in one call.
        while (!queue.isEmpty()) {
            // Peeked, not removed: the head stays queued while it shows, which keeps show from
            // starting another.
            BaseDialog next = queue.peekFirst();
            f_2 dialog = next.create(activity);
            if (dialog != null) {
                dialog.setOnDismissListener(new DismissListener(activity, 0));
                dialog.show();
                return;
            }
            queue.removeFirst().onComplete();
        }
    }

    /** Runs once per process before the first consent form shows; nothing needs preparing here. */
    public static void init() {
    }
}

package tasks;

import android.view.View;

import com.fentaria.goshopping.ImportActivity;

/**
 * Merged by the shrinker, told apart by kind: 5 shows the end of an import on its screen
 * (complete); 16 runs the clean-up of an event store (run).
 */
public final class TaskAction implements Runnable {
    public final Object target;
    public final int kind;

    public TaskAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 16 only: target must be the event store, or the cast throws.
     */
    @Override
    public void run() {
        ((store.EventStore) target).cleanUp();
    }

    /** The import ended: imported, or its file could not be read as a list. */
    public void complete(boolean imported) {
        // Kind 5 only: target must be the import screen. This changes views, so it runs on the
        // main thread, where ImportCompletion calls it.
        ImportActivity activity = (ImportActivity) target;
        activity.binding.importLayout.setVisibility(View.GONE);
        activity.binding.cancelButton.setVisibility(View.GONE);
        activity.binding.importButton.setVisibility(View.GONE);
        // Close shows after either outcome. Open shows only after an import, and the format error
        // only after a failed one.
        activity.binding.closeButton.setVisibility(View.VISIBLE);
        if (imported) {
            activity.binding.openButton.setVisibility(View.VISIBLE);
        } else {
            activity.binding.formatErrorView.setVisibility(View.VISIBLE);
        }
    }
}

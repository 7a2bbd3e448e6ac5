/*
 * Defers one of two actions behind Runnable so it can be posted or run later; the mode picks which
 * action, and the stored int is passed to it.
 */
package app.ui.color;

import android.view.View;


public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int argument;

    /**
     * The argument comes first and the mode second, unlike the field order, so swapping them at a
     * call site quietly picks the wrong branch.
     */
    public ActionRunnable(int argument, int mode, Object actionHandler) {
        this.mode = mode;
        this.target = actionHandler;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ResourceHelper) this.target).handleResult(this.argument);
                return;
            default: {
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                final View view = (View) sideSheetBehavior.K.get();
                // With no view to act on, the run ends without doing anything.
                if (view != null) {
                    sideSheetBehavior.y(view, this.argument, false);
                }
                return;
            }
        }
    }
}

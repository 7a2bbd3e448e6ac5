package app.requests;

import android.view.View;

import com.fentaria.goshopping.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Merged by the shrinker, told apart by the constructor: a bar message with an undo action and a
 * callback when it goes (make), or a holder of the screen that a list adapter or a hook works for
 * (the constructor with the screen and its kind).
 */
public final class PendingRequest {
    public final Object fragment;
    public final int kind;
    public final Snackbar snackbar;

    public PendingRequest(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        // No bar in this form: setAction, addCallback, show, isActive and dismiss need a
        // PendingRequest from make.
        this.snackbar = null;
    }

    public PendingRequest(Object fragment) {
        this(fragment, 0);
    }

    private PendingRequest(Snackbar snackbar) {
        this.fragment = null;
        this.kind = 0;
        this.snackbar = snackbar;
    }

    public static PendingRequest make(View view, int resId, int duration) {
        // duration takes Snackbar's lengths, such as Snackbar.LENGTH_LONG.
        return new PendingRequest(Snackbar.make(view, resId, duration));
    }

    /** The undo action. */
    public void setAction(View.OnClickListener listener) {
        snackbar.setAction(R.string.undo, listener);
    }

    /** Runs when the bar goes, however it goes. */
    public void addCallback(Runnable onDismissed) {
        // onDismissed also runs when the undo action is clicked, so it must not assume the undo
        // was skipped.
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                onDismissed.run();
            }
        });
    }

    public void show() {
        snackbar.show();
    }

    public boolean isActive() {
        // True while the bar shows or waits behind another.
        return snackbar.isShownOrQueued();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}

package N0;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for the code's shrunk name of Material's Snackbar: w makes one, E shows it, v tells
 * whether it is shown, and the field w is its dismiss callback.
 */
public final class j_2 {
    public final Snackbar snackbar;
    public final Y2.k_2 w;

    private j_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.w = new Y2.k_2(snackbar);
    }

    public static j_2 w(View view, int resId, int duration) {
        return new j_2(Snackbar.make(view, resId, duration));
    }

    public void E() {
        snackbar.show();
    }

    public boolean v() {
        return snackbar.isShown();
    }
}

/*
 * Runs one of two steps for a CategoriesFragment. Kind 0 clears a pending snackbar and posts the
 * fragment's showProgress on the fab after 250 ms; any other kind sets the fab visible.
 */
package app.shopping.ui;

import android.view.View;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final CategoriesFragment fragment;

    public DelayedRunnable(CategoriesFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CategoriesFragment fragment = this.fragment;
                // Without a pending snackbar nothing is posted and the fab is left as it is.
                if (fragment.snackbar != null) {
                    fragment.snackbar = null;
                    fragment.binding.fab.postDelayed(fragment.showProgress, 250L);
                    return;
                }
                return;
            default:
                this.fragment.binding.fab.setVisibility(View.VISIBLE);
                return;
        }
    }
}

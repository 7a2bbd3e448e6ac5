/*
 * Switches ShopsFragment's floating button by mode: mode 0 clears undoBar and posts the fragment's
 * revealTask on the button with a 250 ms delay, and any other mode makes the button visible.
 */
package app.shopping.ui;

import android.view.View;

public final class RevealRunnable implements Runnable {

    public final ShopsFragment owner;
    public final int mode;

    public RevealRunnable(ShopsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Clearing undoBar first means a second run in mode 0 posts nothing.
                if (owner.undoBar != null) {
                    owner.undoBar = null;
                    // revealTask is the fragment's mode-1 instance, so the delayed post ends in
                    // setVisibility below.
                    owner.binding.fab.postDelayed(owner.revealTask, 250);
                }
                return;
            }
            default: {
                owner.binding.fab.setVisibility(View.VISIBLE);
            }
        }
    }
}

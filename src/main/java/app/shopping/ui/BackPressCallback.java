package app.shopping.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Registered with an enabled flag; handleOnBackPressed deliberately does nothing.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    // Intentionally does nothing.
    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}

package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.shopping.ui.BaseFragment;

/**
 * The app's back callback. On a screen, back is first offered to the screen (a screen that
 * locks navigation consumes it); otherwise it goes on to the next handler. On the lock screen
 * (the owner is its view binding) back is swallowed: the screen stays until it is swiped away.
 */
public class w_2 extends OnBackPressedCallback {
    public final Object owner;

    public w_2(Object owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        if (!(owner instanceof BaseFragment)) return;
        BaseFragment fragment = (BaseFragment) owner;
        if (fragment.isNavigationLocked()) return;
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}

package app.shopping.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * The app's back callback. On a screen, back is first offered to the screen (a screen that
 * locks navigation consumes it); a screen opened over a tab returns to the tab; otherwise back
 * goes on to the next handler (the back stack, or leaving the app from a tab). On the lock screen
 * (the owner is its view binding) back is swallowed: the screen stays until it is swiped away.
 */
public class BackNavigationCallback extends OnBackPressedCallback {
    public final Object owner;

    public BackNavigationCallback(Object owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        // For any other owner, such as the lock screen's binding, back is swallowed: the callback
        // stays enabled and does nothing.
        if (!(owner instanceof BaseFragment)) return;
        BaseFragment fragment = (BaseFragment) owner;
        if (fragment.isNavigationLocked()) return;
        if (!fragment.showNavBar && fragment.getParentFragmentManager().getBackStackEntryCount() == 0) {
            // A screen opened over a tab without the back stack goes back to that tab.
            new MainViewClickListener(com.fentaria.goshopping.MainView.instance,
                    com.fentaria.goshopping.MainView.currentTab).onClick(null);
            return;
        }
        // Disabled for the dispatch so the dispatcher skips this callback and passes back on.
        // Otherwise it would come straight back here. Re-enabled for the next press.
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}

/*
 * Shared base for screens: the showNavBar flag set in the constructor decides, each time B() runs,
 * whether MainView's nav bar is visible (0) or gone (8). F() adds a BackNavigationCallback for
 * this fragment to the activity's back dispatcher, and x() removes the fragment through its parent
 * manager.
 */
package app.shopping.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.fentaria.goshopping.MainView;

public abstract class BaseFragment extends androidx.fragment.app.o_2 {

    public final boolean showNavBar;

    public BaseFragment(boolean showNavBar) {
        this.showNavBar = showNavBar;
    }

    @Override
    public final void B() {
        this.X = true;
        ((LinearLayout) MainView.instance.binding.navBar).setVisibility(this.showNavBar ? 0 : 8);
    }

    @Override
    public void F(View view, Bundle bundle) {
        BackNavigationCallback backHandler = new BackNavigationCallback(this);
        I().getOnBackPressedDispatcher().addCallback(n(), backHandler);
    }

    public app.compat.BaseActivity getBaseActivity() {
        return (app.compat.BaseActivity) getActivity();
    }

    public boolean isNavigationLocked() {
        return false;
    }

    @Override
    public final void x() {
        this.X = true;
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.remove(this);
        // Commits even when the activity state is already saved, instead of throwing, so the
        // removal may not survive a restore.
        transaction.commitAllowingStateLoss();
    }
}

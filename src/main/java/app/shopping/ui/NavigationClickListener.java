/*
 * Click handler whose action code picks a navigation step: toggle the main drawer, go back through
 * MainActivity's back dispatcher, or show a new ShopFragment through MainView. It reads shared
 * state from the static MainView.instance and MainActivity.instance, so these must be set before a
 * click.
 */
package app.shopping.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int action;

    public NavigationClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Toggle the drawer at the start edge
                DrawerLayout drawer = (DrawerLayout) MainView.instance.drawerHelper.drawer;
                // 8388611 is Gravity.START.
                if (drawer.isDrawerOpen(8388611)) {
                    // closeDrawers closes every open drawer, not only the start one.
                    drawer.closeDrawers();
                } else {
                    // When the start drawer is missing, the click throws instead of doing nothing.
                    drawer.openDrawer(8388611);
                }
                return;
            }
            // Actions 1 and 2 behave the same: a back press through the dispatcher, so registered
            // back callbacks run first.
            case 1:
                MainActivity.instance.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                MainActivity.instance.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Any other action code shows a ShopFragment built with null.
                MainView.showFragment(new ShopFragment(null), false);
                return;
        }
    }
}

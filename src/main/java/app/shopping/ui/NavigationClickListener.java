package app.shopping.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;

/**
 * Action 0 toggles the drawer, 1 and 2 both go back, and any other value opens a new ShopFragment.
 */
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
                DrawerLayout drawer = (DrawerLayout) MainView.instance.drawerHelper.drawerLayout;
                View openDrawer = drawer.f(8388611);
                if (openDrawer != null ? DrawerLayout.m(openDrawer) : false) {
                    drawer.d(true);
                } else {
                    View startDrawer = drawer.f(8388611);
                    // When the start drawer is closed and missing, the click throws instead of
                    // doing nothing.
                    if (startDrawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLayout.j(8388611));
                    }
                    drawer.o(startDrawer);
                }
                return;
            }
            case 1:
                MainActivity.instance.getBackHandler().handleBack();
                return;
            case 2:
                MainActivity.instance.getBackHandler().handleBack();
                return;
            default:
                MainView.showFragment(new ShopFragment(null), false);
                return;
        }
    }
}

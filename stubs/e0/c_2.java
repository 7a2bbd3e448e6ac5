package e0;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for the code's shrunk DrawerLayout.DrawerListener: a is opened, b is closed. */
public interface c_2 extends DrawerLayout.DrawerListener {
    void a(View drawerView);

    void b(View drawerView);

    @Override
    default void onDrawerOpened(View drawerView) {
        a(drawerView);
    }

    @Override
    default void onDrawerClosed(View drawerView) {
        b(drawerView);
    }

    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}

package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

/** The views of the main screen: the bar of tabs and banner (navBar), the screens' container, the drawer and the toolbar. */
public final class DialogHolder {
    public final RelativeLayout root;
    public final LinearLayout navBar;
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    /**
     * The screens are shown inside fragmentContainer.
     */
    public final FrameLayout fragmentContainer;
    public final DrawerLayout drawerLayout;
    public final MaterialToolbar toolbar;
    public final NavigationView navigationView;

    /**
     * The views are kept as passed, unchecked. The three tabs share one type, so swapped arguments
     * compile but wire the wrong tab.
     */
    public DialogHolder(RelativeLayout root, LinearLayout navBar, TextView firstTab, TextView secondTab, TextView thirdTab,
                        FrameLayout fragmentContainer, DrawerLayout drawerLayout, MaterialToolbar toolbar,
                        NavigationView navigationView) {
        this.root = root;
        this.navBar = navBar;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fragmentContainer = fragmentContainer;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.navigationView = navigationView;
    }
}

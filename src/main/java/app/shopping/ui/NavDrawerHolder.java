/*
 * Builds the navigation drawer header and delays header link actions until the drawer has closed.
 * The constructor inflates the header, checks that each required view exists, wires four links to
 * CategoryClickListener indices 0 to 3, adds the header to the NavigationView and registers itself
 * as a drawer listener. scheduleAction stores a Runnable in the single pendingAction slot and
 * closes the drawers; onDrawerClosed runs and clears it, while onDrawerOpened discards it.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.R;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.navigation.NavigationView;

import headers.ComponentContainer;
import holders.CategoryHolder;

public final class NavDrawerHolder extends DrawerLayout.SimpleDrawerListener {
    /**
     * Holds at most one waiting action; null means nothing runs on close.
     */
    public Runnable pendingAction;
    public final DrawerLayout drawer;
    public final ComponentContainer binding;

    public NavDrawerHolder(DrawerLayout drawer, NavigationView navigationView) {
        this.drawer = drawer;
        View inflate = MainActivity.instance.getLayoutInflater().inflate(2131492962, null, false);
        // i always names the view being checked, so the exception below reports the first missing
        // one; for example, a layout without shopping_survey gets a message naming that ID.
        int i = R.id.imageView;
        if (J1_2.r(inflate, R.id.imageView) != null) {
            i = R.id.shopping_howtouse;
            TextView textView = (TextView) J1_2.r(inflate, R.id.shopping_howtouse);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = R.id.shopping_rate;
                TextView textView2 = (TextView) J1_2.r(inflate, R.id.shopping_rate);
                if (textView2 != null) {
                    i = R.id.shopping_sbc;
                    TextView textView3 = (TextView) J1_2.r(inflate, R.id.shopping_sbc);
                    if (textView3 != null) {
                        i = R.id.shopping_survey;
                        TextView textView4 = (TextView) J1_2.r(inflate, R.id.shopping_survey);
                        if (textView4 != null) {
                            i = R.id.shopping_voucher;
                            TextView textView5 = (TextView) J1_2.r(inflate, R.id.shopping_voucher);
                            if (textView5 != null) {
                                i = R.id.textView10;
                                // These views are only checked for presence and are not kept.
                                if (J1_2.r(inflate, R.id.textView10) != null) {
                                    i = R.id.textView11;
                                    if (J1_2.r(inflate, R.id.textView11) != null) {
                                        i = R.id.textView;
                                        if (J1_2.r(inflate, R.id.textView) != null) {
                                            this.binding = new ComponentContainer(linearLayout, textView, textView2, textView3, textView4, textView5);
                                            // This holder is the owner that CategoryClickListener
                                            // casts back to NavDrawerHolder.
                                            CategoryHolder links = new CategoryHolder(null, 0, this);
                                            // Link to index: howtouse gives 0, survey gives 1, sbc
                                            // gives 2, rate gives 3.
                                            textView.setOnClickListener(new CategoryClickListener(links, 0));
                                            textView4.setOnClickListener(new CategoryClickListener(links, 1));
                                            textView3.setOnClickListener(new CategoryClickListener(links, 2));
                                            textView2.setOnClickListener(new CategoryClickListener(links, 3));
                                            navigationView.addHeaderView(linearLayout);
                                            View view = navigationView.getChildAt(0);
                                            // Sets left, top and right padding of the navigation
                                            // view's first child to 0 and keeps its bottom
                                            // padding.
                                            view.setPadding(0, 0, 0, view.getPaddingBottom());
                                            // Registered last, after the header is fully built.
                                            drawer.addDrawerListener(this);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public void showDrawer() {
        drawer.openDrawer(8388611);
    }

    // The stored action runs from onDrawerClosed() after the drawer layout has moved.
    public static void scheduleAction(NavDrawerHolder holder, Runnable action) {
        // Overwrites any earlier pending action, so only the last tap before the close runs.
        holder.pendingAction = action;
        holder.drawer.closeDrawers();
    }

    @Override
    public final void onDrawerOpened(View view) {
        // The pending action is cleared on opening so it does not run later.
        this.pendingAction = null;
    }

    @Override
    public final void onDrawerClosed(View view) {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            // Cleared after running, so a later close with no new tap runs nothing.
            this.pendingAction = null;
        }
    }
}

/*
 * Hosts the main screen. It inflates a layout with three tab labels, a fragment container, a
 * drawer and a toolbar into binding, then swaps tab fragments into the container. Static fields
 * carry state between calls: instance is what setupToolbar and showFragment act on, and currentTab
 * is the selected tab that updateTabAlpha reads. F, setupToolbar and updateTabAlpha all go through
 * binding, so w must have run first.
 */
package com.fentaria.goshopping;

import app.analytics.Analytics;

import app.ui.color.ToolbarController;
import support.ResourceCompat;
import support.ResourceCache;

import carousel.CloseTask;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.o_2;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import app.compat.BaseActivity;

import app.requests.PendingRequest;

import listeners.ToolbarItemListener;

import app.shopping.ui.BaseFragment;
import app.shopping.ui.ListsFragment;
import app.shopping.ui.MainViewClickListener;
import app.shopping.ui.ShopCache;
import app.shopping.ui.ShopsFragment;

import app.shopping.ui.NavDrawerHolder;

import binding.DialogHolder;

import java.util.HashMap;

public class MainView extends o_2 {

    /**
     * Built in w only once every required view has been found, and null until then.
     */
    public DialogHolder binding;
    public NavDrawerHolder drawerHelper;
    public ToolbarController toolbarState;

    /**
     * Static, so the selected tab outlives this view and is shown again by the updateTabAlpha call
     * in F; 0 is the first tab and 2 the third.
     */
    public static int currentTab;

    /**
     * Each construction overwrites it, so the static helpers act on the most recently constructed
     * MainView.
     */
    public static MainView instance;

    public MainView() {
        instance = this;
    }

    /**
     * Resets the toolbar to the main screen's title and menu and locks the drawer closed.
     */
    public static ToolbarController setupToolbar() {
        MaterialToolbar toolbar = (MaterialToolbar) instance.binding.toolbar;
        ToolbarController ctrl = new ToolbarController();
        ctrl.state = null;
        ctrl.values = toolbar;
        // Clearing first keeps repeated calls from piling up duplicate items when the menu is
        // inflated again below.
        toolbar.getMenu().clear();
        toolbar.setNavigationIcon(null);
        toolbar.setTitle(2131886120);
        ((DrawerLayout) instance.binding.drawerLayout).setDrawerLockMode(1);
        toolbar.inflateMenu(2131623936);
        ctrl.setupMenuActions();
        Resources resources = toolbar.getResources();
        ThreadLocal values = ResourceCache.values;
        toolbar.setOverflowIcon(ResourceCompat.getDrawable(resources, 2131230912, null));
        toolbar.setOnMenuItemClickListener(new ToolbarItemListener(ctrl, 4));
        // Group visibility is set only after inflateMenu, because the groups exist only then. This
        // group shows only while Analytics.lastRequest is set, and F clears that field.
        toolbar.getMenu().setGroupVisible(2131296647, Analytics.lastRequest != null);
        toolbar.getMenu().setGroupVisible(2131296638, false);
        instance.toolbarState = ctrl;
        return ctrl;
    }

    public static void showFragment(BaseFragment fragment, boolean addBackStack) {
        BaseActivity activity = instance.I();
        // A switch requested while the activity is finishing is dropped rather than committed.
        if (activity.isFinishing()) return;

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment, null);
        if (addBackStack) {
            // Tab switches pass false, so they never enter the back stack. When true, a
            // transaction that forbids the back stack throws IllegalStateException.
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(null);
        }
        // Commits the fragment swap, allowing the state loss of a stopped activity.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void F(View view, Bundle savedInstanceState) {
        A1_2.g("MainView", "onViewCreated");
        drawerHelper = new NavDrawerHolder((DrawerLayout) binding.drawerLayout, (NavigationView) binding.navigationView);

        // Progress is shown only when ShopCache.cache exists, which is the same case in which the
        // close task below is parked instead of run.
        if (ShopCache.cache != null) MainActivity.showProgress();
        PendingRequest req = new PendingRequest(this, 27);
        // lastRequest is cleared here, so the toolbar group that setupToolbar ties to it stays
        // hidden until a new request is stored.
        Analytics.lastRequest = null;
        Analytics.pendingRequest = req;
        CloseTask task = new CloseTask(this, 20);
        HashMap<String, Runnable> cache = ShopCache.cache;
        // Without a cache the task runs at once. Otherwise it is stored under the "MainView" key,
        // replacing any task an earlier view left there.
        if (cache == null) task.run();
        else cache.put("MainView", task);
        ((TextView) binding.firstTab).setOnClickListener(new MainViewClickListener(this, 0));
        ((TextView) binding.secondTab).setOnClickListener(new MainViewClickListener(this, 1));
        ((TextView) binding.thirdTab).setOnClickListener(new MainViewClickListener(this, 2));
        // Applies the static currentTab, so a recreated view highlights the tab chosen before.
        updateTabAlpha();
    }

    public final void showFirstTab(boolean isCurrentList) {
        // currentTab is set before updateTabAlpha so the first label turns fully opaque. The list
        // fragment then replaces the container content without a back stack entry, and event code
        // 0 is logged; showThirdTab follows the same order with code 1.
        currentTab = 0;
        ListsFragment listsFragment = new ListsFragment(isCurrentList);
        updateTabAlpha();
        showFragment(listsFragment, false);
        Analytics.logEvent(I(), 0);
    }

    public final void showThirdTab() {
        currentTab = 2;
        ShopsFragment shopsFragment = new ShopsFragment();
        updateTabAlpha();
        showFragment(shopsFragment, false);
        Analytics.logEvent(I(), 1);
    }

    /** Drops the screens opened on top of the current tab. */
    public final void clearStack() {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The pop is queued
        // rather than run immediately.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The selected tab gets alpha 1 and the others 0.65; a currentTab outside 0 to 2 dims all
     * three.
     */
    public final void updateTabAlpha() {
        ((TextView) binding.firstTab).setAlpha(currentTab == 0 ? 1f : .65f);
        ((TextView) binding.secondTab).setAlpha(currentTab == 1 ? 1f : .65f);
        ((TextView) binding.thirdTab).setAlpha(currentTab == 2 ? 1f : .65f);
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        A1_2.g("MainView", "onCreateView");
        // The inflater parameter is unused. Inflation goes through the one held in e0, which is
        // filled from A(null) when it is null.
        LayoutInflater layoutInflater = this.e0;
        if (layoutInflater == null) {
            layoutInflater = A(null);
            this.e0 = layoutInflater;
        }
        View view = layoutInflater.inflate(R.layout.activity_main_view, null, false);
        // id always holds the view being checked, so a null lookup leaves it naming that view. For
        // example, a missing third_tab stops with id at R.id.third_tab. advert_banner must exist
        // but is not kept in binding.
        int id = R.id.advert_banner_container;
        LinearLayout bannerContainer = (LinearLayout) J1_2.r(view, R.id.advert_banner_container);
        if (bannerContainer != null) {
            id = R.id.advert_banner;
            if (J1_2.r(view, R.id.advert_banner) != null) {
                id = R.id.first_tab;
                TextView firstTab = (TextView) J1_2.r(view, R.id.first_tab);
                if (firstTab != null) {
                    id = R.id.second_tab;
                    TextView secondTab = (TextView) J1_2.r(view, R.id.second_tab);
                    if (secondTab != null) {
                        id = R.id.third_tab;
                        TextView thirdTab = (TextView) J1_2.r(view, R.id.third_tab);
                        if (thirdTab != null) {
                            id = R.id.fragmentContainer;
                            FrameLayout fragmentContainer = (FrameLayout) J1_2.r(view, R.id.fragmentContainer);
                            if (fragmentContainer != null) {
                                id = R.id.drawer_layout;
                                DrawerLayout drawerLayout = (DrawerLayout) J1_2.r(view, R.id.drawer_layout);
                                if (drawerLayout != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) J1_2.r(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.navigationView;
                                        NavigationView navigationView = (NavigationView) J1_2.r(view, R.id.navigationView);
                                        if (navigationView != null) {
                                            RelativeLayout root = (RelativeLayout) view;
                                            binding = new DialogHolder(root, bannerContainer, firstTab, secondTab, thirdTab,
                                                    fragmentContainer, drawerLayout, toolbar, navigationView);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was null; the message ends with the resource name of
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Shows shopping lists as tabs. onCreateView inflates the layout, requires three views and creates
 * the binding and the ListsViewModel. onViewCreated sets up the toolbar, the new-list button and a
 * SectionAdapter on the ViewPager2 linked to the TabLayout, then returns to the remembered tab.
 * The tab index is static, written by TabPageListener and read by ListsFragmentAction, so it
 * outlives a single fragment instance. onDestroyView detaches the adapter and dismisses any
 * pending request.
 */
package app.shopping.ui;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.listeners.ClickListener;
import app.importing.ListsViewModel;
import app.shopping.list.SectionAdapter;
import app.requests.PendingRequest;
import provider.ListBinding;
import tabconfig.TabConfigurator;
import app.ui.color.ToolbarController;

public class ListsFragment extends BaseFragment {
    /**
     * Static so a new instance can reopen the previous tab; the no-argument constructor resets it
     * to 0.
     */
    public static int selectedTab = 0;
    /**
     * Runnable of kind 0, which makes the new-list button visible when run.
     */
    public final ListsFragmentAction showButtonTask = new ListsFragmentAction(this, 0);
    public jd binding;
    public ListsViewModel viewModel;
    public PendingRequest pendingTask;

    public ListsFragment() {
        this(true);
    }

    public ListsFragment(boolean clearTab) {
        super(true);
        // Passing false keeps the tab remembered from an earlier instance.
        if (clearTab) selectedTab = 0;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup parentView
    ) {
        A1_2.g("ListsView", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_lists, parentView, false);

        // `id` always holds the view being checked, so the exception below names the first
        // required view that is missing.
        int id = R.id.fab_new_list;
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) J1_2.r(view, id);
        if (button != null) {
            id = R.id.tab_viewpager;
            ViewPager2 pager = (ViewPager2) J1_2.r(view, id);
            if (pager != null) {
                id = R.id.tabs;
                TabLayout viewPager = (TabLayout) J1_2.r(view, id);
                if (viewPager != null) {
                    binding = new jd((FrameLayout) view, button, pager, viewPager, 27);

                    viewModel = (ListsViewModel) (new ListBinding(this)).getViewModel(ListsViewModel.class);
                    return (FrameLayout) binding.w;
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A1_2.g("ListsView", "onViewCreated");

        ToolbarController controller = MainView.setupToolbar();
        ((MaterialToolbar) controller.values).setTitle(R.string.sales);
        controller.setDrawerNavigation();
        controller.showGroup(R.string.app_name);

        ((ExtendedFloatingActionButton) binding.x).setOnClickListener(new ClickListener(this, 10));

        SectionAdapter adapter = new SectionAdapter(viewModel, new Delegate(this, 0));
        ((ViewPager2) binding.y).setAdapter(adapter);
        TabConfigurator instance = new TabConfigurator(adapter, 7);
        TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) binding.z,
                (ViewPager2) binding.y, instance);
        // TabLayoutMediator.attach needs the pager's adapter, so it must come after setAdapter.
        mediator.attach();

        ViewPager2 pager = (ViewPager2) binding.y;
        TabPageListener pageListener = new TabPageListener();
        // The first selection reported after registration is ignored, so it cannot overwrite
        // selectedTab before the saved tab is restored.
        pageListener.ignoreNextSelection = true;
        pager.registerOnPageChangeCallback(pageListener);
        ((ViewPager2) binding.y).post(new ListsFragmentAction(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        ((ViewPager2) binding.y).setAdapter(null);
        if (pendingTask != null) {
            // An active request is dismissed before the reference is dropped; an inactive one is
            // simply dropped.
            if (pendingTask.isActive()) {
                pendingTask.dismiss();
            }
            pendingTask = null;
        }
    }
}

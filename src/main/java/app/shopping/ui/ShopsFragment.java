/*
 * Shop list screen: onCreateView inflates the layout and checks a button, recycler and empty-text
 * view into a ContentBinding, and onViewCreated obtains a ShopsViewModel, sets the toolbar title
 * and drawer navigation, observes viewModel.events through an ObserverOwner and posts a
 * ShopsLoader to Xt.b(). revealTask and undoBar work with RevealRunnable to delay showing the
 * button, and onDestroyView detaches the adapter and dismisses an active undoBar.
 */
package app.shopping.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.binding.ContentBinding;
import screens.ScreenHolder;
import app.importing.ShopsLoader;
import app.importing.ShopsViewModel;
import provider.ListBinding;
import app.observers.ObserverOwner;
import app.requests.PendingRequest;
import app.shopping.list.ItemAdapter;
import app.ui.color.ToolbarController;

/**
 * Lists shops; the root stays invisible until loaded, and the button reveal can be held by
 * undoBar.
 */
public class ShopsFragment extends BaseFragment {
    public ContentBinding binding;
    public ShopsViewModel viewModel;
    public ItemAdapter adapter;

    /**
     * One instance per fragment in mode 1, so every delayed reveal posts the same runnable that
     * only sets the button visible.
     */
    public final RevealRunnable revealTask = new RevealRunnable(this, 1);

    /**
     * While non-null, RevealRunnable mode 0 clears it and schedules revealTask; onDestroyView
     * dismisses it if still active.
     */
    public PendingRequest undoBar = null;

    public ShopsFragment() {
        super(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A1_2.g("ShopsView", "onViewCreated");

        viewModel = new ListBinding(this).getViewModel(ShopsViewModel.class);
        ToolbarController toolbar = MainView.setupToolbar();
        ((MaterialToolbar) toolbar.values).setTitle(R.string.text_import_export);
        toolbar.setDrawerNavigation();
        toolbar.showGroup(R.string.text_edit_category_help);

        binding.root.setVisibility(View.INVISIBLE);

        // The observer and the loader are started after the root is hidden, so both run against an
        // invisible root.
        viewModel.events.observe(n(), new ObserverOwner(this, 8));
        ScreenHolder helper = new ScreenHolder(this, 8, view);
        Xt.b().post(new ShopsLoader(viewModel, helper, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        A1_2.g("ShopsView", "onCreateView");

        View view = inflater.inflate(2131493017, container, false);
        // missingId is updated before each lookup so the exception names the first absent view,
        // and binding stays unset when any lookup fails.
        int missingId = 2131296502;
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) J1_2.r(view, 2131296502);
        if (fab != null) {
            missingId = 2131296596;
            RecyclerView recycler = (RecyclerView) J1_2.r(view, 2131296596);
            if (recycler != null) {
                missingId = 2131296597;
                TextView emptyText = (TextView) J1_2.r(view, 2131296597);
                if (emptyText != null) {
                    FrameLayout root = (FrameLayout) view;
                    binding = new ContentBinding(root, fab, recycler, emptyText);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        X = true;
        // Detaching the adapter makes the recycler drop its reference to it while the view is torn
        // down.
        binding.recycler.setAdapter(null);
        if (undoBar != null) {
            if (undoBar.isActive()) {
                undoBar.dismiss();
            }
            // Clearing undoBar means a later RevealRunnable mode-0 run skips the reveal post.
            undoBar = null;
        }
    }
}

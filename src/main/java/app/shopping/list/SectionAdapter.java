/*
 * Shows a fixed set of sections, each with its own nested list. Binding section 0 observes
 * listsLiveData and section 1 observes recipesLiveData, with the fragment's view lifecycle owner
 * and a new ListObserver. A ListsLoadTask is posted first when that holder's e field still equals
 * z_2.k. showItems fills one section with a given list, installing a fresh ItemAdapter and showing
 * the empty-text view only when there is nothing to list.
 */
package app.shopping.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.J1_2;

import common.ListBinding;
import app.helpers.AdUnitConfig;

import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import app.shopping.ui.Delegate;
import app.shopping.ui.ListsFragment;

import app.importing.ListsLoadTask;
import app.importing.ListsViewModel;

public final class SectionAdapter extends BaseRecyclerAdapter {
    public final ListsViewModel viewModel;
    public final Delegate repository;
    public final int[] titles;

    public SectionAdapter(ListsViewModel viewModel, Delegate repository) {
        this.viewModel = viewModel;
        this.repository = repository;
        // Two string resource ids; their count is the number of sections.
        this.titles = new int[]{2131886271, 2131886269};
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        Object notSet = z_2.k;
        SectionHolder sectionHolder = (SectionHolder) baseViewHolder;
        Delegate fragmentHolder = this.repository;
        ListsViewModel sectionsViewModel = this.viewModel;
        // Positions other than 0 and 1 bind nothing.
        if (i != 0) {
            if (i == 1) {
                z_2 secondaryItems = sectionsViewModel.recipesLiveData;
                // A load is posted only while e still equals the sentinel, so a later rebind does
                // not load again.
                if (secondaryItems.e == notSet) {
                    Xt.b().post(new ListsLoadTask(sectionsViewModel, 1));
                }
                // Each bind registers another observer tied to the fragment's view lifecycle
                // owner.
                secondaryItems.e(((ListsFragment) fragmentHolder.target).getViewLifecycleOwner(), new ListObserver(this, sectionHolder, 1));
                return;
            }
            return;
        }
        z_2 primaryItems = sectionsViewModel.listsLiveData;
        if (primaryItems.e == notSet) {
            Xt.b().post(new ListsLoadTask(sectionsViewModel, 0));
        }
        primaryItems.e(((ListsFragment) fragmentHolder.target).getViewLifecycleOwner(), new ListObserver(this, sectionHolder, 0));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492941, viewGroup, false);
        // missingId follows the lookup in progress, so the exception names whichever required view
        // is absent.
        int missingId = 2131296596;
        RecyclerView recyclerView = (RecyclerView) J1_2.r(inflate, 2131296596);
        if (recyclerView != null) {
            missingId = 2131296597;
            TextView textView = (TextView) J1_2.r(inflate, 2131296597);
            if (textView != null) {
                return new SectionHolder(this, new ListBinding((FrameLayout) inflate, recyclerView, textView, 24));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * i is a string resource id for the empty-section text.
     */
    public final void showItems(SectionHolder sectionHolder, List list, int i) {
        ListBinding listBinding = sectionHolder.binding;
        ((TextView) listBinding.secondary).setText(i);
        ((TextView) listBinding.secondary).setVisibility(list.isEmpty() ? 0 : 8);
        ((RecyclerView) listBinding.primary).setAdapter(new ItemAdapter(sectionHolder.itemView.getContext(), list, new AdUnitConfig(this, 23, list)));
    }
}

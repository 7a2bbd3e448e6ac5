/*
 * Runs one of two view setups on the list-edit fragment, picked by the type code. Code 0 only
 * shows the overlay; any other code reveals the root layout, attaches click handlers to the add
 * button and FAB, brings the overlay above its siblings, refreshes FAB visibility, installs the
 * list's touch listener, passes an ItemMenuListener with type 4 to listLiveData.e with the view
 * lifecycle owner, and logs analytics event 8.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import gestures.TouchListener;
import app.analytics.Analytics;

public final class ViewSetupRunnable implements Runnable {
    public final ListEditFragment fragment;
    public final int type;

    public ViewSetupRunnable(ListEditFragment listEditFragment, int i) {
        this.type = i;
        this.fragment = listEditFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((LinearLayout) this.fragment.binding.overlay).setVisibility(View.VISIBLE);
                break;
            default:
                ListEditFragment listEditFragment = this.fragment;
                ((ConstraintLayout) listEditFragment.binding.root).setVisibility(View.VISIBLE);
                ((LinearLayout) listEditFragment.binding.addButtonLayout).setOnClickListener(new ViewClickHandler(listEditFragment, 0));
                ((LinearLayout) listEditFragment.binding.overlay).bringToFront();
                listEditFragment.updateFabVisibility();
                ((ExtendedFloatingActionButton) listEditFragment.binding.fab).setOnClickListener(new ViewClickHandler(listEditFragment, 1));
                ((RecyclerView) listEditFragment.binding.recyclerView).setOnTouchListener(new TouchListener(listEditFragment, 2));
                listEditFragment.viewModel.listLiveData.e(listEditFragment.getViewLifecycleOwner(), new ItemMenuListener(listEditFragment, 4));
                Analytics.logEvent(listEditFragment.getBaseActivity(), 8);

                break;
        }
    }
}

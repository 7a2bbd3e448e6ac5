package app.importing;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.Xt;

import app.requests.PendingRequest;
import app.shopping.list.ItemAdapter;
import app.shopping.ui.NavigationClickListener;
import app.shopping.ui.Shop;
import app.shopping.ui.ShopsFragment;
import screens.ScreenHolder;

/** mode 0 loads the shops off the main thread and then posts mode 1, which builds the shops screen. */
public final class ShopsLoader implements Runnable {
    public final ShopsViewModel viewModel;
    public final ScreenHolder holder;
    public final int mode;

    public ShopsLoader(ShopsViewModel viewModel, ScreenHolder holder, int mode) {
        this.viewModel = viewModel;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The shops are read once per view model; later runs reuse the list.
                if (viewModel.list == null) {
                    viewModel.list = Shop.getShopsByOrder();
                }
                // Whether there are no shops is sent before the screen is built.
                viewModel.events.g(viewModel.list.isEmpty());
                // Mode 1 builds the screen in a second run, posted through Xt.a().
                Xt.a().post(new ShopsLoader(viewModel, holder, 1));
                return;
            default: {
                ShopsFragment fragment = (ShopsFragment) holder.fragment;
                Context context = ((View) holder.view).getContext();
                fragment.binding.root.setVisibility(View.VISIBLE);
                // The adapter shares viewModel.list, so changes to that list reach this screen
                // once the adapter is told.
                fragment.adapter = new ItemAdapter(context, viewModel.list, new PendingRequest(fragment));
                fragment.binding.recycler.setLayoutManager(new LinearLayoutManager(context));
                // Adapter changes will not resize the list view.
                fragment.binding.recycler.setHasFixedSize(true);
                fragment.binding.recycler.setAdapter(fragment.adapter);
                fragment.binding.fab.setOnClickListener(new NavigationClickListener(3));
            }
        }
    }
}

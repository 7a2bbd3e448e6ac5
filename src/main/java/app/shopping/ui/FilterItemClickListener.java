/*
 * Applies a choice from one of the shop list's two drop-down lists to the items view model, either
 * the shop filter or the sort order. It then posts a refresh task for the model and logs an
 * analytics event tagged 13 or 14.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.ads.Xt;

import app.analytics.Analytics;
import app.importing.ItemsViewModel;
import carousel.CloseTask;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the shop-filter branch; any other value selects the sort branch.
     */
    public final int mode;
    public final ShopListFragment fragment;

    public FilterItemClickListener(ShopListFragment fragment, int model) {
        this.mode = model;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        final ShopListFragment fragment;
        final ItemsViewModel viewModel;
        switch(mode) {
            case 0:
                fragment = this.fragment;
                viewModel = fragment.viewModel;
                viewModel.shopIndex = position;
                // Position 0 maps to shop id 0 without reading shops; any other position reads the
                // shop at the same index, so shops must line up with the drop-down entries.
                viewModel.shopId = position == 0 ? 0L : ((Shop) viewModel.shops.get(position)).serverId.longValue();
                Xt.b().post(new CloseTask(viewModel, 26));
                Analytics.logEvent(fragment.d(), 13);
                break;
            default:
                fragment = this.fragment;
                viewModel = fragment.viewModel;
                viewModel.sortMode = position;
                Xt.b().post(new CloseTask(viewModel, 26));
                Analytics.logEvent(fragment.d(), 14);
                break;
        }
    }
}

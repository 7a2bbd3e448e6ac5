/*
 * Handles taps on a shop row. Action 0 opens a ShopFragment for the shop at the row's position.
 * Any other action deletes that shop from the shops view model, posts a ShopToggleTask, hides the
 * fab and shows an undo bar. The undo action receives the fragment, the position and the shop.
 */
package app.shopping.list;

import android.view.View;

import com.fentaria.goshopping.MainView;
import com.google.android.gms.internal.ads.Xt;

import app.requests.PendingRequest;

import app.shopping.ui.RowClickListener;
import app.shopping.ui.Shop;
import app.shopping.ui.ShopFragment;
import app.shopping.ui.RevealRunnable;
import app.shopping.ui.ShopsFragment;

import app.importing.ShopsViewModel;
import app.importing.ShopToggleTask;

public final class ShopRowClickListener implements View.OnClickListener {
    public final int action;
    public final SelectableItemHolder holder;
    public final ItemAdapter owner;

    public ShopRowClickListener(SelectableItemHolder selectableItemHolder, ItemAdapter itemAdapter, int i) {
        this.action = i;
        this.holder = selectableItemHolder;
        this.owner = itemAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // -1 means the row is no longer bound, so the tap is ignored.
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    PendingRequest messageBar = (PendingRequest) this.owner.host;
                    MainView.showFragment(new ShopFragment((Shop) ((ShopsFragment) messageBar.fragment).viewModel.list.get(position)), false);
                }
                return;
            }
            default: {
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    ShopsFragment shopsFragment = (ShopsFragment) ((PendingRequest) this.owner.host).fragment;
                    ShopsViewModel itemsViewModel = shopsFragment.viewModel;
                    Shop shop = (Shop) itemsViewModel.list.get(position);
                    // The same position is used for removing from the list and for
                    // notifyItemRemoved, so the list and the adapter stay in step.
                    Xt.b().post(new ShopToggleTask(shop, 1));
                    itemsViewModel.list.remove(position);
                    // Tells the events object whether the list is now empty.
                    itemsViewModel.events.update(itemsViewModel.list.isEmpty());
                    if (shop != null) {
                        shopsFragment.adapter.notifyItemRemoved(position);
                        // Pending revealTask callbacks are removed before the fab is hidden, so
                        // none of them brings it back while the bar is up.
                        shopsFragment.binding.fab.removeCallbacks(shopsFragment.revealTask);
                        shopsFragment.binding.fab.setVisibility(View.GONE);
                        PendingRequest messageBar = PendingRequest.make(shopsFragment.binding.root, 2131886354, 0);
                        // RevealRunnable with tag 0 is added as the bar's callback.
                        messageBar.addCallback(new RevealRunnable(shopsFragment, 0));
                        messageBar.setAction(new RowClickListener(shopsFragment, position, shop, 1));
                        messageBar.show();
                        // Kept on the fragment so other code can reach the bar currently shown.
                        shopsFragment.undoBar = messageBar;
                    }
                }
                return;
            }
        }
    }
}

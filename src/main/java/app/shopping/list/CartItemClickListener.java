/*
 * Handles taps on a shopping list row and on its remove icon, both built by CartViewHolder with
 * the same holder and adapter. The adapter's host is an AdUnitConfig whose data is the section's
 * list of ShoppingList objects and whose target is the SectionAdapter above it. Removal edits that
 * list in place and then notifies both adapters. It then hands the ListsFragment an undo bar that
 * carries a BackgroundTask built from everything the deletion changed.
 */
package app.shopping.list;

import android.view.View;
import android.widget.FrameLayout;

import com.fentaria.goshopping.MainView;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.importing.ToggleTask;

import app.shopping.ui.Delegate;
import app.shopping.ui.ListEditFragment;
import app.shopping.ui.ListsFragment;
import app.shopping.ui.ShoppingList;

import app.helpers.AdUnitConfig;

import app.requests.PendingRequest;

import carousel.CloseTask;

import app.listeners.ClickListener;

import java.util.List;

/** Click listener of a shopping list row: kind 0 opens the list, any other kind deletes it and offers an undo. */
public final class CartItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final CartViewHolder holder;

    /**
     * 0 is the row tap. The remove icon passes 1, and any value but 0 takes the delete path.
     */
    public final int kind;

    public CartItemClickListener(CartViewHolder holder, ItemAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being
                // removed or is waiting for layout, so such taps are dropped.
                int pos = holder.getAdapterPosition();
                if (pos != -1)
                    MainView.showFragment(new ListEditFragment((ShoppingList) ((List) ((AdUnitConfig) adapter.host).data).get(pos)), false);
                break;
            }

            default: {
                int pos = holder.getAdapterPosition();
                if (pos != -1) {
                    ItemAdapter adapter1 = this.adapter;
                    AdUnitConfig helper = ((AdUnitConfig) adapter1.host);
                    SectionAdapter mainHost = (SectionAdapter) helper.target;
                    List shoppingLists = ((List) helper.data);
                    // The list is fetched before the removal, so it can still be posted, used for
                    // the section index and captured by the undo task.
                    final ShoppingList shoppingList = (ShoppingList) shoppingLists.get(pos);
                    Xt.b().post(new ToggleTask(shoppingList, 1));
                    shoppingLists.remove(pos);
                    adapter1.notifyItemRemoved(pos);
                    // When the last list of a section goes, the outer SectionAdapter row at index
                    // type is refreshed; for example, removing the last list of type 1 refreshes
                    // row 1.
                    if (shoppingLists.isEmpty()) {
                        int type = shoppingList.type;
                        mainHost.notifyItemChanged(type);
                    }
                    Delegate listsDelegate = mainHost.repository;
                    // The task gets the helper, the list, its old position and the adapter, and
                    // reaches the bar only through the ClickListener set as the bar's action
                    // below.
                    BackgroundTask task = new BackgroundTask(helper, shoppingList, pos, adapter1, 0);
                    // Hide the fab while the undo bar is shown.
                    ListsFragment listsFragment = (ListsFragment) listsDelegate.target;
                    ((ExtendedFloatingActionButton) listsFragment.binding.x).removeCallbacks(listsFragment.showButtonTask);
                    ((ExtendedFloatingActionButton) listsFragment.binding.x).setVisibility(View.GONE);
                    PendingRequest undoBar = PendingRequest.make((FrameLayout) listsFragment.binding.w, 2131886336, 0);
                    undoBar.setAction(new ClickListener(task, 11));
                    undoBar.addCallback(new CloseTask(listsDelegate, 19));
                    undoBar.show();
                    listsFragment.pendingTask = undoBar;
                }
                break;
            }
        }
    }
}

/*
 * Assigns the tapped shop to an item and posts an import task to save it, along with a follow-up
 * task for the fragment, but only when the choice changes the item's shop.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.ads.Xt;

import java.util.ArrayList;

import app.importing.ImportTask;
import app.importing.ItemsViewModel;
import carousel.CloseTask;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final ShopListFragment fragment;
    public final ArrayList items;
    public final Item shoppingList;

    public ListItemClickListener(ShopListFragment fragment, ArrayList items, Item shoppingList) {
        this.fragment = fragment;
        this.items = items;
        this.shoppingList = shoppingList;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes items directly, so items must be in the same order as the list that is
        // shown.
        final Shop shop = (Shop) items.get(position);
        final Item shoppingItem = shoppingList;
        // A null shopId counts as different, so an item with no shop always takes the tapped one;
        // tapping its current shop does nothing.
        if(shoppingItem.shopId == null || !shoppingItem.shopId.equals(shop.serverId)) {
            shoppingItem.shopId = shop.serverId;
            final ShopListFragment parentFragment = fragment;
            final ItemsViewModel viewModel = parentFragment.viewModel;
            final CloseTask task = new CloseTask(parentFragment, 18);
            Xt.b().post(new ImportTask(viewModel, shop, shoppingItem, task, 1));
        }
    }
}

/*
 * Handles taps on a list item row and on its row icon, both wired by ProductViewHolder. The
 * adapter host is a PendingRequest whose fragment is the ListEditFragment. Editing opens an
 * EditItemFragment on the tapped item. Selection puts a boolean array on the fragment's
 * backPressHandler, which ItemAdapter reads as the multi-select flag and as each row's checked
 * state, and then reworks the toolbar and fab for that mode.
 */
package app.shopping.list;

import android.view.View;

import androidx.lifecycle.z_2;

import com.fentaria.goshopping.MainView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.importing.ListDetailViewModel;

import app.shopping.ui.EditItemFragment;
import app.shopping.ui.Item;
import app.shopping.ui.ItemMenuListener;
import app.shopping.ui.ListEditFragment;
import app.shopping.ui.NavigationClickListener;

import app.ui.color.ToolbarController;

import app.helpers.AdUnitConfig;

import app.requests.PendingRequest;

import app.listeners.ClickListener;

import toolbar.ToolbarCallback;

import java.util.List;

/** Click listener of a list item row: kind 0 edits the item, any other kind starts multi-select with it. */
public final class ProductItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final ProductViewHolder holder;

    public final int kind;

    public ProductItemClickListener(ProductViewHolder holder, ItemAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Read once up front; both branches drop a tap at -1.
        int pos = holder.getAdapterPosition();

        switch (kind) {
            case 0: {
                if (pos == -1)
                    break;
                PendingRequest listsTabFragment = (PendingRequest) this.adapter.host;
                ListEditFragment fragment = (ListEditFragment) listsTabFragment.fragment;
                ListDetailViewModel detailViewModel = fragment.viewModel;
                Item mItem = null;
                z_2 shoppingListLiveData = detailViewModel.listLiveData;
                // If the read gives null, mItem stays null and the editor opens with the list but
                // no item.
                if (shoppingListLiveData.d() != null)
                    mItem = (Item) ((List) shoppingListLiveData.d()).get(pos);
                MainView.showFragment(new EditItemFragment(detailViewModel.list, mItem, new ItemMenuListener(fragment, 3)), true);
                break;
            }
            default: {
                if (pos == -1)
                    break;
                PendingRequest listsTabFragment = (PendingRequest) this.adapter.host;
                ListEditFragment fragment = (ListEditFragment) listsTabFragment.fragment;
                AdUnitConfig backPressHandler = fragment.backPressHandler;
                ListEditFragment lelegate = (ListEditFragment) backPressHandler.target;
                ListDetailViewModel detailViewModel1 = lelegate.viewModel;
                z_2 shoppingListLiveData1 = detailViewModel1.listLiveData;
                // One flag per current item, all false: a list of 5 gets a 5-entry array, and a
                // null read gives an empty one.
                backPressHandler.data = new boolean[shoppingListLiveData1.d() == null ? 0 : ((List) shoppingListLiveData1.d()).size()];
                // Detaching the touch helper turns off its drag and swipe gestures while
                // selecting.
                lelegate.adapter.touchHelper.attachToRecyclerView(null);
                lelegate.updateFabVisibility();
                ToolbarController interactionListener = MainView.setupToolbar();
                MaterialToolbar toolbar = (MaterialToolbar) interactionListener.values;
                toolbar.setTitle(2131886264);
                toolbar.setNavigationIcon(2131230904);
                toolbar.setNavigationOnClickListener(new NavigationClickListener(1));
                toolbar.setNavigationContentDescription(2131886207);
                // The toolbar's state and the fab's click below both get the same
                // backPressHandler, which holds the selection.
                interactionListener.state = new ToolbarCallback(backPressHandler, 6);
                toolbar.inflateMenu(2131623937);
                interactionListener.setBackNavigation();
                interactionListener.showGroup(2131886276);
                ((ExtendedFloatingActionButton) lelegate.binding.actionFab).setOnClickListener(new ClickListener(backPressHandler, 8));
                // notifyDataSetChanged only schedules the rebind, so the flag set on the next line
                // is in place when rows rebind, and the tapped row shows its box checked.
                lelegate.adapter.notifyDataSetChanged();
                ((boolean[]) ((ListEditFragment) listsTabFragment.fragment).backPressHandler.data)[pos] = true;
                break;
            }
        }
    }
}

/*
 * Undo action for a deleted row. It puts the stored item back at its old position in the host's
 * view model list, posts a task of kind 0 for it, and tells the adapter about the insert. Mode 0
 * works with CategoriesFragment and Category; any other mode works with ShopsFragment and Shop.
 */
package app.shopping.ui;

import android.view.View;

import com.google.android.gms.internal.ads.Xt;

import app.importing.ListActionTask;
import app.importing.ListRenameViewModel;
import app.importing.ShopToggleTask;
import app.importing.ShopsViewModel;

public final class RowClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseFragment host;
    public final int position;
    public final ListItem item;

    public RowClickListener(BaseFragment fragment, int i, ListItem item, int mode) {
        this.mode = mode;
        this.host = fragment;
        this.position = i;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CategoriesFragment fragment = (CategoriesFragment) this.host;
                Category item = (Category) this.item;
                ListRenameViewModel viewModel = fragment.viewModel;
                // Kind 0 is the counterpart of the kind 1 that CategoriesFragment posts on delete.
                Xt.b().post(new ListActionTask(item, 0));
                // Works while the list has at least position entries; for example, deleting index
                // 3 of 5 leaves 4, and add(3) restores the old order.
                viewModel.lists.add(this.position, item);
                // FALSE because the list now holds at least the reinserted item.
                viewModel.events.g(Boolean.FALSE);
                fragment.adapter.notifyItemInserted(this.position);
                return;
            default:
                ShopsFragment fragment2 = (ShopsFragment) this.host;
                Shop item2 = (Shop) this.item;
                ShopsViewModel viewModel2 = fragment2.viewModel;
                Xt.b().post(new ShopToggleTask(item2, 0));
                viewModel2.list.add(this.position, item2);
                // Same reason as the category case: the list holds at least one shop now.
                viewModel2.events.g(Boolean.FALSE);
                fragment2.adapter.notifyItemInserted(this.position);
                return;
        }
    }
}

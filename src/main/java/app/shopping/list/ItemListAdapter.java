/*
 * Shows Category entries as rows with an initials badge and the category label, coloured from each
 * category's sortOrder through AppPreferences.resolveStyle; the row's action icon is hidden on
 * every bind.
 */
package app.shopping.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemBinding;

import colors.ColorOption;

import app.requests.PendingRequest;

import java.util.ArrayList;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import app.shopping.ui.AppPreferences;
import app.shopping.ui.Category;
import app.shopping.ui.ListItem;

public final class ItemListAdapter extends BaseRecyclerAdapter {
    /**
     * Null until assigned; getItemCount treats null as zero rows, so the list shows empty instead
     * of failing.
     */
    public ArrayList items = null;
    public final PendingRequest listener;

    public ItemListAdapter(PendingRequest listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ItemHolder itemHolder = (ItemHolder) baseViewHolder;
        // Every entry must be a Category; any other type fails this cast.
        ListItem listItem = (Category) this.items.get(i);
        View view = itemHolder.itemView;
        ColorOption colors = AppPreferences.resolveStyle(view.getContext(), listItem.sortOrder);
        ItemBinding itemBinding = itemHolder.binding;
        // The badge text is the category's initials, and the label is the full name.
        itemBinding.label.setLabelAndValue(Category.initials(listItem.label), listItem.label);
        itemBinding.label.setLabelIcon(view.getContext(), colors.backgroundColor, colors.textColor);
        itemBinding.actionIcon.setVisibility(View.GONE);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHolder(this, ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}

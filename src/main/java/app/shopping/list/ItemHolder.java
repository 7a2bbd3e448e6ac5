/*
 * Holds one ItemBinding row and sends clicks on its root to a ClickListener built with tag 4 and
 * the owning ItemListAdapter.
 */
package app.shopping.list;

import app.binding.ItemBinding;

import app.listeners.ClickListener;

import recycler.BaseViewHolder;

public final class ItemHolder extends BaseViewHolder {
    public final ItemBinding binding;

    public ItemHolder(ItemListAdapter itemListAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
        itemBinding.root.setOnClickListener(new ClickListener(this, 4, itemListAdapter));
    }
}

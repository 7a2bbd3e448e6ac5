/*
 * Row holder for a shop, built by ItemAdapter for type 0, whose row and action icon taps go
 * through ItemClickListener to the adapter's CartItemCallbacks host. showSelected tells the host
 * its selection is cleared, then hides the badge, shows the action icon, restores the saved
 * background and reattaches both listeners. showDeselected reverses this and detaches both
 * listeners, leaving the row inert.
 */
package app.shopping.list;

import app.shopping.ShoppingViewHolder;

import app.binding.ItemBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class SelectableItemViewHolder extends ShoppingViewHolder {
    public final ItemBinding binding;
    public final ItemAdapter adapter;

    public final ItemClickListener rowClickListener;
    public final ItemClickListener actionClickListener;
    public final Drawable defaultBackground;

    public SelectableItemViewHolder(ItemAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.adapter = adapter;

        // Captured before any change, so showSelected can restore it after showDeselected applied
        // placeholderIcon.
        defaultBackground = this.itemView.getBackground();

        rowClickListener = new ItemClickListener(this, adapter, 0);
        this.itemView.setOnClickListener(rowClickListener);

        ImageView actionIconView = binding.actionIcon;

        actionClickListener = new ItemClickListener(this, adapter, 1);
        actionIconView.setOnClickListener(actionClickListener);
    }

    @Override
    public final void showSelected() {
        ((CartItemCallbacks) adapter.host).onSelectionCleared();

        binding.badge.setVisibility(View.INVISIBLE);
        binding.actionIcon.setVisibility(View.VISIBLE);

        itemView.setBackground(defaultBackground);
        itemView.setOnClickListener(rowClickListener);
        binding.actionIcon.setOnClickListener(actionClickListener);
    }

    @Override
    public final void showDeselected() {
        binding.badge.setVisibility(View.VISIBLE);
        binding.actionIcon.setVisibility(View.GONE);

        itemView.setBackground(adapter.placeholderIcon);
        binding.actionIcon.setOnClickListener(null);
        itemView.setOnClickListener(null);
    }
}

/*
 * Shop row holder with two states. Selected shows the delete icon, restores the row's original
 * background and attaches both click listeners. Deselected shows the badge, uses the adapter's
 * placeholderIcon as the background and removes both listeners, so taps do nothing. Each call to
 * showSelected also posts a CloseTask with tag 28 for the shops view model.
 */
package app.shopping.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Xt;

import carousel.CloseTask;

import app.binding.ItemBinding;

import app.shopping.ShoppingViewHolder;

import app.requests.PendingRequest;

import app.shopping.ui.ShopsFragment;

import app.importing.ShopsViewModel;

public final class SelectableItemHolder extends ShoppingViewHolder {
    public final ItemAdapter owner;
    public final ItemBinding binding;
    /**
     * Captured at construction so showSelected can put it back after showDeselected has replaced
     * it.
     */
    public final Drawable defaultBackground;
    /**
     * Kept as fields so showSelected can attach them again after showDeselected has cleared them.
     */
    public final ShopRowClickListener itemClick;
    public final ShopRowClickListener deleteClick;

    public SelectableItemHolder(ItemAdapter itemAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.owner = itemAdapter;
        this.binding = itemBinding;
        this.defaultBackground = itemBinding.root.getBackground();
        // Action 0 opens the shop when the row is tapped; action 1, on the icon, deletes it.
        this.itemClick = new ShopRowClickListener(this, itemAdapter, 0);
        itemBinding.root.setOnClickListener(this.itemClick);
        this.deleteClick = new ShopRowClickListener(this, itemAdapter, 1);
        itemBinding.actionIcon.setOnClickListener(this.deleteClick);
    }

    @Override
    public final void showSelected() {
        ShopsViewModel itemsViewModel = ((ShopsFragment) ((PendingRequest) this.owner.host).fragment).viewModel;
        itemsViewModel.getClass();
        Xt.b().post(new CloseTask(itemsViewModel, 28));
        ItemBinding itemBinding = this.binding;
        // INVISIBLE keeps the badge's space in the layout, so the row does not shift while the
        // delete icon is shown.
        itemBinding.badge.setVisibility(View.INVISIBLE);
        ImageView deleteButton = itemBinding.actionIcon;
        deleteButton.setVisibility(View.VISIBLE);
        View view = this.itemView;
        view.setBackground(this.defaultBackground);
        view.setOnClickListener(this.itemClick);
        deleteButton.setOnClickListener(this.deleteClick);
    }

    @Override
    public final void showDeselected() {
        ItemBinding itemBinding = this.binding;
        itemBinding.badge.setVisibility(View.VISIBLE);
        itemBinding.actionIcon.setVisibility(View.GONE);
        View view = this.itemView;
        view.setBackground(this.owner.placeholderIcon);
        itemBinding.actionIcon.setOnClickListener(null);
        view.setOnClickListener(null);
    }
}

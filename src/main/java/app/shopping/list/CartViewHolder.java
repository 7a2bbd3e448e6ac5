/*
 * Row holder for a shopping list, created by ItemAdapter for type 1. Its two CartItemClickListener
 * objects are built once in the constructor. showSelected and showDeselected then attach or detach
 * them, swap the add and remove icons, and switch the row background between the one the layout
 * started with and the adapter's placeholderIcon.
 */
package app.shopping.list;

import cartbinding.CartItemBinding;

import app.shopping.ShoppingViewHolder;

import app.helpers.AdUnitConfig;

import carousel.CloseTask;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Xt;

import java.util.List;

public final class CartViewHolder extends ShoppingViewHolder {
    public final CartItemBinding binding;
    public final ItemAdapter adapter;

    public final CartItemClickListener rowClickListener;
    public final CartItemClickListener removeClickListener;
    public final Drawable defaultBackground;

    public CartViewHolder(ItemAdapter adapterHost, CartItemBinding cartBinding) {
        super((FrameLayout) cartBinding.root);
        binding = cartBinding;
        adapter = adapterHost;

        // Read before any state change, so showSelected can put the layout's own background back.
        defaultBackground = itemView.getBackground();

        rowClickListener = new CartItemClickListener(this, adapterHost, 0);
        itemView.setOnClickListener(rowClickListener);

        ImageView deleteItemView = (ImageView) cartBinding.removeIcon;

        // Kind 1 makes the remove icon take the delete-and-undo path.
        removeClickListener = new CartItemClickListener(this, adapterHost,1);
        deleteItemView.setOnClickListener(removeClickListener);
    }

    @Override
    public final void showSelected() {
        List shoppingLists = ((List) ((AdUnitConfig) adapter.host).data);
        Xt.b().post(new CloseTask(shoppingLists, 27));
        itemView.setOnClickListener(rowClickListener);

        ((ImageView) binding.removeIcon).setOnClickListener(removeClickListener);
        ((ImageView) binding.addIcon).setVisibility(View.INVISIBLE);
        ((ImageView) binding.removeIcon).setVisibility(View.VISIBLE);
        itemView.setBackground(defaultBackground);
    }

    @Override
    public final void showDeselected() {
        ((ImageView) binding.addIcon).setVisibility(View.VISIBLE);
        ((ImageView) binding.removeIcon).setVisibility(View.GONE);
        itemView.setBackground(adapter.placeholderIcon);
        ((ImageView) binding.removeIcon).setOnClickListener(null);
        // With both listeners cleared, a deselected row ignores taps until showSelected attaches
        // them again.
        itemView.setOnClickListener(null);
    }
}

/*
 * Row holder for a list item, created by ItemAdapter for type 2. The constructor wires the row tap
 * to edit, the row icon to start selection, and the checkbox to a CheckChangeListener.
 * showSelected and showDeselected then flip between the action icon and the row icon, restore or
 * replace the background, and attach or detach the two click listeners.
 */
package app.shopping.list;

import productbinding.FragmentShopBinding;

import app.shopping.ShoppingViewHolder;

import app.importing.ItemOrderTask;
import app.importing.ListDetailViewModel;

import app.shopping.ui.ListEditFragment;

import app.requests.PendingRequest;

import app.check.CheckChangeListener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.z_2;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.google.android.gms.internal.ads.Xt;

public final class ProductViewHolder extends ShoppingViewHolder {
    public final FragmentShopBinding binding;
    public final ItemAdapter adapter;

    public final ProductItemClickListener rowClickListener;
    public final ProductItemClickListener checkClickListener;
    public final Drawable defaultBackground;

    public ProductViewHolder(ItemAdapter adapterHost, FragmentShopBinding shopBinding) {
        super((FrameLayout) shopBinding.root);
        binding = shopBinding;
        adapter = adapterHost;

        // Saved at construction, so showSelected can restore the layout's own background after
        // showDeselected set placeholderIcon.
        defaultBackground = itemView.getBackground();

        rowClickListener = new ProductItemClickListener(this, adapterHost, 0);
        itemView.setOnClickListener(rowClickListener);

        ImageView actionIconView = (ImageView) shopBinding.rowIcon;

        // Kind 1 on the row icon starts multi-select with this row checked.
        checkClickListener = new ProductItemClickListener(this, adapterHost,1);
        actionIconView.setOnClickListener(checkClickListener);
        ((ScalableCheckBox) binding.checkBox).addOnCheckedChangeListener(new CheckChangeListener(this, 2, adapterHost));
    }

    @Override
    public final void showSelected() {
        ListDetailViewModel viewModel = ((ListEditFragment) ((PendingRequest) adapter.host).fragment).viewModel;
        z_2 shoppingListLiveData = viewModel.listLiveData;
        // Posting is skipped when the list read gives null; the view changes below happen either
        // way.
        if (shoppingListLiveData.d() != null) Xt.b().post(new ItemOrderTask(viewModel, 1));
        ImageView editLayout = (ImageView) binding.actionIcon;
        ImageView selectorLayout = (ImageView) binding.rowIcon;
        editLayout.setVisibility(View.INVISIBLE);
        selectorLayout.setVisibility(View.VISIBLE);
        itemView.setBackground(defaultBackground);
        itemView.setOnClickListener(rowClickListener);

        selectorLayout.setOnClickListener(checkClickListener);

    }

    @Override
    public final void showDeselected() {
        ImageView editIconLayout = (ImageView) binding.actionIcon;
        ImageView selectorLayout = (ImageView) binding.rowIcon;
        editIconLayout.setVisibility(View.VISIBLE);
        selectorLayout.setVisibility(View.GONE);
        itemView.setBackground(adapter.placeholderIcon);
        selectorLayout.setOnClickListener(null);
        // With no click listeners, a deselected row ignores row and icon taps; the checkbox keeps
        // its change listener.
        itemView.setOnClickListener(null);
    }
}

/*
 * Row holder for products that registers the long-press listener. It hides the details view while
 * the row is deselected and restores that view's earlier visibility when the row is selected
 * again.
 */
package app.shopping.list;

import android.view.View;
import android.widget.LinearLayout;

import app.shopping.ShoppingViewHolder;

import rows.RowBinding;

public final class LongPressHolder extends ShoppingViewHolder {
    /**
     * Visibility of the details view saved by showDeselected; it starts at 0, which is
     * View.VISIBLE.
     */
    public int visibility;
    public final RowBinding binding;

    public LongPressHolder(ProductListAdapter productListAdapter, RowBinding rowBinding) {
        super((LinearLayout) rowBinding.root);
        this.binding = rowBinding;
        ((LinearLayout) rowBinding.root).setOnLongClickListener(new ItemLongClickListener(this, productListAdapter));
    }

    @Override
    public final void showSelected() {
        ((View) this.binding.details).setVisibility(this.visibility);
    }

    @Override
    public final void showDeselected() {
        RowBinding rowBinding = this.binding;
        // Records the current visibility before hiding. Two calls in a row without showSelected in
        // between would record GONE, and GONE would then be restored.
        this.visibility = ((View) rowBinding.details).getVisibility();
        ((View) rowBinding.details).setVisibility(View.GONE);
    }
}

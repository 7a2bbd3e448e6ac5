/*
 * Plain holder for a shop summary row; ShopTextAdapter builds its ListBinding with a LabelledName
 * as primary and a PriceTextView as secondary.
 */
package app.shopping.list;

import android.widget.LinearLayout;

import common.ListBinding;

import recycler.BaseViewHolder;

public final class ShopRowHolder extends BaseViewHolder {
    public final ListBinding binding;

    public ShopRowHolder(ListBinding listBinding) {
        super((LinearLayout) listBinding.root);
        this.binding = listBinding;
    }
}

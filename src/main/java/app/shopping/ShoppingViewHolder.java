package app.shopping;

import android.view.View;

import recycler.BaseViewHolder;

/** A row that can be dragged: showDeselected runs when a drag starts, showSelected when it ends. */
public abstract class ShoppingViewHolder extends BaseViewHolder {
    public ShoppingViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Empty by default; override to restyle the row while it is dragged.
     */
    public void showDeselected() {
    }

    public void showSelected() {
    }
}

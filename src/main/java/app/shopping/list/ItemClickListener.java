/*
 * Forwards shop row taps to the adapter's host, which must be the CartItemCallbacks passed to the
 * shop constructor of ItemAdapter. A row tap calls onItemOpened and an action icon tap calls
 * onItemSelected, each with the adapter position. A position of -1, given while the row is
 * detached or waiting for layout, is ignored.
 */
package app.shopping.list;

import android.view.View;

/** Click listener of a shop row: kind 0 is the row itself, any other kind its action icon. */
public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter owner;
    public final SelectableItemViewHolder holder;

    public final int kind;

    public ItemClickListener(SelectableItemViewHolder holder, ItemAdapter owner, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                int pos = holder.getAdapterPosition();
                if (pos != -1) ((CartItemCallbacks) owner.host).onItemOpened(pos);
                break;
            }

            default: {
                int pos = holder.getAdapterPosition();
                if (pos != -1) ((CartItemCallbacks) owner.host).onItemSelected(pos);
                break;
            }
        }
    }
}

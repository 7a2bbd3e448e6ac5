package app.shopping;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import recycler.BaseViewHolder;

/**
 * A list whose rows may be dragged to reorder them (a long press starts the drag) or swiped; a
 * swipe counts as a click on the row. The rows' holders hear when a drag starts and ends.
 */
public abstract class ShoppingAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final ItemTouchHelper touchHelper;

    public ShoppingAdapter(boolean drag, boolean swipe) {
        // One helper per adapter. It is bound to a list on attach and released on detach.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                // Drag is vertical only. Swipe goes both ways, START and END following the layout
                // direction. With both off, a row cannot move.
                return makeMovementFlags(drag ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0,
                        swipe ? ItemTouchHelper.START | ItemTouchHelper.END : 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return drag;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return swipe;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                // Each call swaps neighbours, so a long drag moves the item one step per row
                // passed. getCurrentList must return the adapter's own mutable list, or the swap
                // throws or changes nothing shown.
                Collections.swap(getCurrentList(), fromPosition, toPosition);
                // Notify after the swap so the helper sees the new order; true confirms the move.
                notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                // Only a drag start is handled; swipes and the idle state pass by.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder instanceof ShoppingViewHolder) {
                    ((ShoppingViewHolder) holder).showDeselected();
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                // Runs when a swipe ends too, so showSelected also follows a swipe.
                if (holder instanceof ShoppingViewHolder) {
                    ((ShoppingViewHolder) holder).showSelected();
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                // The row is not removed here. onItemClick decides what happens to it.
                onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public abstract List getCurrentList();

    /**
     * Does nothing by default; override it to act on swipes.
     */
    public void onItemClick(int position) {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Null unbinds the helper from the detached list.
        touchHelper.attachToRecyclerView(null);
    }
}

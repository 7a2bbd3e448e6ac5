package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView.Adapter under the name the code extends. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}

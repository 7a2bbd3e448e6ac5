/*
 * Wraps an AdUnitConfig binding, using its root, cast to ScrollView, as the item view.
 */
package app.shopping.list;

import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.helpers.AdUnitConfig;
import recycler.BaseViewHolder;

public final class ScrollItemHolder extends BaseViewHolder {
    public final AdUnitConfig binding;

    public ScrollItemHolder(@NonNull AdUnitConfig binding) {
        super((ScrollView) binding.root);
        this.binding = binding;
    }
}

/*
 * Holds one section page and prepares its nested RecyclerView with a LinearLayoutManager, which
 * lays out vertically by default, a fixed size, and a TouchListener built with tag 5 for the
 * owning SectionAdapter.
 */
package app.shopping.list;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.ListBinding;

import gestures.TouchListener;

import recycler.BaseViewHolder;

public final class SectionHolder extends BaseViewHolder {
    public final ListBinding binding;

    public SectionHolder(SectionAdapter sectionAdapter, ListBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
        RecyclerView list = (RecyclerView) binding.primary;
        ((FrameLayout) binding.root).getContext();
        list.setLayoutManager(new LinearLayoutManager(((FrameLayout) binding.root).getContext()));
        // Tells the RecyclerView that item changes do not alter its own size, so updates do not
        // force it to relayout.
        list.setHasFixedSize(true);
        list.setOnTouchListener(new TouchListener(sectionAdapter, 5));
    }
}

/*
 * Groups a content screen's root frame and three child views into one immutable holder; the
 * constructor stores each argument in its matching final field with no checks, so any null passed
 * in is kept as given.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ContentBinding {
    public final FrameLayout root;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recycler;
    public final TextView emptyText;

    public ContentBinding(FrameLayout frameLayout, ExtendedFloatingActionButton extendedFloatingActionButton, RecyclerView recyclerView, TextView textView) {
        this.root = frameLayout;
        this.fab = extendedFloatingActionButton;
        this.recycler = recyclerView;
        this.emptyText = textView;
    }
}

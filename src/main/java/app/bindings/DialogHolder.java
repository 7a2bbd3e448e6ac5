package app.bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The views of the list editor: the add button (fab) and the multi-select action button
 * (actionFab), the items, their empty text, the list's name and the bar that renames it.
 */
public final class DialogHolder {
    public final ConstraintLayout root;
    public final LinearLayout overlay;
    public final ExtendedFloatingActionButton fab;
    public final ExtendedFloatingActionButton actionFab;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView nameView;
    public final LinearLayout addButtonLayout;
    /**
     * kind tells apart holders built with this shape; nothing here reads it.
     */
    public final int kind;

    /**
     * Views are stored as passed, with no null checks. fab and actionFab share a type, so swapping
     * them still compiles.
     */
    public DialogHolder(ConstraintLayout root, LinearLayout overlay, ExtendedFloatingActionButton fab,
                        ExtendedFloatingActionButton actionFab, RecyclerView recyclerView, TextView emptyText,
                        TextView nameView, LinearLayout addButtonLayout, int kind) {
        this.root = root;
        this.overlay = overlay;
        this.fab = fab;
        this.actionFab = actionFab;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.nameView = nameView;
        this.addButtonLayout = addButtonLayout;
        this.kind = kind;
    }
}

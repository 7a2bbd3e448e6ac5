package common;

import android.view.View;
import android.view.ViewGroup;

/** The views of a page of lists (its list and empty text) or of a shop's total (its name and price). */
public final class ListBinding {
    public final ViewGroup root;
    public final View primary;
    public final View secondary;
    /**
     * kind tells which layout primary and secondary belong to.
     */
    public final int kind;

    public ListBinding(ViewGroup root, View primary, View secondary, int kind) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }
}

package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds already-found views of the content screen. It does no lookup and no null checks.
 */
public final class ContentBinding {
    public final FrameLayout addButton;
    public final ExtendedFloatingActionButton addButtontExtended;
    public final RecyclerView list;
    public final TextView loadingText;

    public ContentBinding(FrameLayout frameLayout, ExtendedFloatingActionButton extendedFloatingActionButton, RecyclerView recyclerView, TextView textView) {
        this.addButton = frameLayout;
        this.addButtontExtended = extendedFloatingActionButton;
        this.list = recyclerView;
        this.loadingText = textView;
    }
}

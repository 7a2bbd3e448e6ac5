package app.bindings;

import android.widget.ScrollView;
import android.widget.TextView;

/** The views of a dialog's scrolling message. */
public final class ScrollBinding {
    public final ScrollView root;
    public final TextView messageView;

    /**
     * Both views are stored as passed; neither is checked for null.
     */
    public ScrollBinding(ScrollView root, TextView messageView) {
        this.root = root;
        this.messageView = messageView;
    }
}

package app.helpers;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the list-name dialog: w its root, x the name, y the name's layout, which shows the
 * errors.
 */
public final class Holder {
    public final FrameLayout w;
    public final TextView x;
    public final TextInputLayout y;
    public final int kind;

    public Holder(FrameLayout root, TextView nameInput, TextInputLayout inputLayout, int kind) {
        this.w = root;
        this.x = nameInput;
        this.y = inputLayout;
        // kind tells apart holders built with this shape; nothing here reads it.
        this.kind = kind;
    }
}

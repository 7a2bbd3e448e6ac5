package app.shopping;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Puts a styled message, links included, into a text view. */
public final class MessageStyler {
    public final TextView view;

    public MessageStyler(TextView view) {
        this.view = view;
    }

    public void apply(CharSequence text) {
        view.setText(text);
        // Without this movement method, links in the text show but do not respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

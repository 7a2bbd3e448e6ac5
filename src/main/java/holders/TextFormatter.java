package holders;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Shows a welcome page's text, written in simple HTML, with working links. */
public final class TextFormatter {
    public final TextView view;

    public TextFormatter(TextView view) {
        this.view = view;
    }

    public void apply(String text) {
        // This overload needs API 24. Compact mode separates block elements with single line
        // breaks.
        view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

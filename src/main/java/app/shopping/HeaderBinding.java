package app.shopping;

import android.widget.TextView;

/** The header of the import screen: its version text. */
public final class HeaderBinding {
    /**
     * Holds the view only; callers set its text themselves.
     */
    public final TextView versionText;

    public HeaderBinding(TextView versionText) {
        this.versionText = versionText;
    }
}

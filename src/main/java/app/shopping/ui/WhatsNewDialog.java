/*
 * Builds the what's-new dialog from a message string; when the message is empty it shows nothing,
 * records completion at once through onComplete and returns null.
 */
package app.shopping.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.fentaria.goshopping.R;

import f.f_2;
import app.shopping.BaseDialog;

public final class WhatsNewDialog extends BaseDialog {
    public final String message;

    public WhatsNewDialog(String message) {
        super("WhatsNew");
        this.message = message;
    }

    @Override
    public final f_2 create(Activity activity) {
        // An empty message yields null, so callers must accept a null dialog; a null message
        // throws here on length().
        if (message.length() > 0) {
            DialogBuilder builder = new DialogBuilder(activity, false);
            builder.setTitle(R.string.whats_new_title);
            ((TextView) builder.scrollBinding.messageView).setText(message);
            // The OK button has no listener, and onComplete is not called from this path when a
            // dialog is built.
            builder.setPositiveButton(R.string.ok, null);
            return builder.build();
        }
        onComplete();
        return null;
    }

    @Override
    public final void onComplete() {
        SharedPreferences.Editor editor = AppPreferences.ratingPrefs.edit();
        // Stores 134 as the last-run marker under "lastRunAPK", in the file that start-up reads.
        editor.putInt("lastRunAPK", 134);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}

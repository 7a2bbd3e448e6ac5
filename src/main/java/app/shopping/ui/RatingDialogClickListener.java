/*
 * Handles the kind-0 dialog's buttons from TutorialDialogFactory: which 0 asks AppPreferences to
 * request a rating, and any other value stores -1 under ratingCount.
 */
package app.shopping.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;

    public RatingDialogClickListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.which) {
            case 0:
                AppPreferences.requestRating();
                return;
            default:
                SharedPreferences.Editor edit = AppPreferences.ratingPrefs.edit();
                edit.putInt("ratingCount", -1);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
                return;
        }
    }
}

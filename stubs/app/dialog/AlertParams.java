package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for AppCompat's AlertController.AlertParams: what an alert dialog is built from. */
public final class AlertParams {
    public final Context context;
    public View view;
    public View customTitle;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralButtonText;

    public AlertParams(Context context) {
        this.context = context;
    }
}

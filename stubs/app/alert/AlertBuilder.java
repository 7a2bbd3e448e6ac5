package app.alert;

import android.content.Context;
import android.content.DialogInterface;

import app.dialog.AlertParams;
import f.f_2;

/** Stand-in for AppCompat's AlertDialog.Builder: create makes the dialog from params. */
public final class AlertBuilder {
    public final AlertParams params;

    public AlertBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public f_2 create() {
        f_2 dialog = new f_2(params.context);
        if (params.customTitle != null) {
            dialog.setCustomTitle(params.customTitle);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        if (params.neutralButtonText != null) {
            // The neutral button gets no listener here, while AppCompat passes the builder's
            // neutral listener.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText, (DialogInterface.OnClickListener) null);
        }
        return dialog;
    }
}

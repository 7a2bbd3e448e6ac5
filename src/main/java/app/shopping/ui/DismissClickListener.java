/*
 * Closes the dialog it was built with when the clicked view fires; every value of the type code
 * reaches dismiss, so the code only picks between two identical branches.
 */
package app.shopping.ui;

import android.content.DialogInterface;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final DialogInterface dialog;
    public final int type;

    public DismissClickListener(DialogInterface dialogInterface, int i) {
        this.type = i;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}

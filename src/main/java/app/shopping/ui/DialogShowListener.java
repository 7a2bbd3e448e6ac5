/*
 * Once the dialog is shown, gives the button from d(-1) a mode-0 DialogButtonClickListener built
 * from the stored holder, arrays, input holder, activity and item list. That listener dismisses
 * the dialog itself only when a list has been selected.
 */
package app.shopping.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.jd;

import holders.CategoryHolder;

import java.util.ArrayList;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CategoryHolder holder;
    public final f.f_2 dialog;
    public final int[] selection;
    public final jd inputHolder;
    public final AppCompatActivity callbackHolder;
    public final ArrayList items;
    public final int[] indexRef;

    public DialogShowListener(CategoryHolder holder, f.f_2 dialog, int[] selection, jd inputHolder,
                       AppCompatActivity callbackHolder, ArrayList items, int[] indexRef) {
        this.holder = holder;
        this.dialog = dialog;
        this.selection = selection;
        this.inputHolder = inputHolder;
        this.callbackHolder = callbackHolder;
        this.items = items;
        this.indexRef = indexRef;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The arrays are passed by reference and read at click time, so changes made to them after
        // the dialog opens still count.
        this.dialog.d(-1).setOnClickListener(new DialogButtonClickListener(this.holder, this.selection, this.inputHolder, this.callbackHolder, dialogInterface, this.items, this.indexRef));
    }
}

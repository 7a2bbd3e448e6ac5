/*
 * Attaches handlers to the shop dialog's buttons when it shows. The negative button gets a
 * DismissClickListener in mode 1. The positive button gets a NameSaveListener carrying the
 * fragment, dialog, both buttons, input binding, shop and view.
 */
package app.shopping.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import f.f_2;
import dialogbindings.DialogItemBinding;

public final class ShopDialogShowListener implements DialogInterface.OnShowListener {

    public final ShopFragment fragment;
    public final f_2 dialog;
    public final DialogItemBinding inputHolder;
    public final Shop shop;
    public final View view;

    public ShopDialogShowListener(ShopFragment fragment, f_2 dialog, DialogItemBinding inputHolder, Shop shop, View view ) {
        this.fragment    = fragment;
        this.dialog      = dialog;
        this.inputHolder = inputHolder;
        this.shop        = shop;
        this.view        = view;
    }

    @Override
    public final void onShow( final DialogInterface dialog ) {

        final f_2 appDialog = this.dialog;

        final Button negativeButton = appDialog.getButton( DialogInterface.BUTTON_NEGATIVE );
        negativeButton.setOnClickListener( new DismissClickListener( dialog, 1 ) );

        final Button positiveButton = appDialog.getButton( DialogInterface.BUTTON_POSITIVE );
        // Both the stored f_2 object and the DialogInterface passed to onShow go to the listener,
        // which keeps them as separate fields.
        final NameSaveListener saveListener = new NameSaveListener(
                this.fragment, appDialog, positiveButton, negativeButton, this.inputHolder, this.shop, this.view, dialog );
        positiveButton.setOnClickListener( saveListener );
    }
}

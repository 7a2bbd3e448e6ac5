/*
 * Waits until the dialog is shown, then gives its positive button a CategoryChoiceListener built
 * from the values stored here.
 */
package app.shopping.ui;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.jd;

import f.f_2;
import app.compat.BaseActivity;
import app.helpers.AdUnitConfig;

import java.util.ArrayList;

public final class ImportDialogShowListener implements DialogInterface.OnShowListener {
    public final AdUnitConfig builder;
    public final f_2 dialog;
    public final int[] selectedIndex;
    public final jd holder;
    public final BaseActivity callback;
    public final ArrayList items;

    /**
     * Stores every argument as given; selectedIndex is an array reference, so a position written
     * into it after construction is still seen by the CategoryChoiceListener.
     */
    public ImportDialogShowListener(AdUnitConfig pDialogBuilder, f_2 pDialog, int[] pSelectedIndex, jd pHolder, BaseActivity pCallbackInterface, ArrayList pItems) {
        builder = pDialogBuilder;
        dialog = pDialog;
        selectedIndex = pSelectedIndex;
        holder = pHolder;
        callback = pCallbackInterface;
        items = pItems;
    }

    /**
     * The button is taken from the stored dialog, while the new listener receives the
     * DialogInterface passed to onShow.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Setting a listener directly keeps the dialog open unless that listener dismisses it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new CategoryChoiceListener
                        (builder, selectedIndex, holder, callback,
                                dialogInterface, items)
        );
    }
}

/*
 * Saves the name typed into the shop dialog. On click it locks the dialog and both buttons, reads
 * and trims the text, and packs the fragment, input, shop, views, dialog and buttons into an
 * ItemEditHolder. Empty input is reported through that holder. Otherwise a ShopTask carrying the
 * view model, the text and the holder is posted through Xt.b().
 */
package app.shopping.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.material.textfield.TextInputEditText;

import app.importing.ShopViewModel;
import app.tasks.ShopTask;
import app.holders.ItemEditHolder;
import f.f_2;
import dialogbindings.DialogItemBinding;

public final class NameSaveListener implements View.OnClickListener {

    public final ShopFragment fragment;
    public final f_2    dialog;
    public final Button       positiveButton;
    public final Button       negativeButton;
    public final DialogItemBinding inputHolder;
    public final Shop shop;
    public final View view;
    public final DialogInterface dialogInterface;

    public NameSaveListener( ShopFragment fragment, f_2 dialog, Button positiveButton, Button negativeButton
                             , DialogItemBinding inputHolder, Shop shop, View view, DialogInterface dialogInterface ) {
        this.fragment         = fragment;
        this.dialog           = dialog;
        this.positiveButton   = positiveButton;
        this.negativeButton   = negativeButton;
        this.inputHolder      = inputHolder;
        this.shop             = shop;
        this.view             = view;
        this.dialogInterface  = dialogInterface;
    }

    @Override
    public final void onClick( View view ) {

        // Locking happens before any check, so the dialog cannot be cancelled or clicked again
        // while input is validated or the task runs. The holder receives the buttons and dialog,
        // so later steps can reach them.
        this.dialog.setCancelable( false );
        this.positiveButton.setEnabled( false );
        this.negativeButton.setEnabled( false );

        // A null text becomes an empty string, and an entry such as "  " also ends up empty after
        // trim.
        var userInput = ((TextInputEditText) this.inputHolder.inputField ).getText() == null ? "" :
                ((TextInputEditText) this.inputHolder.inputField ).getText().toString().trim();

        final ShopViewModel viewModel = this.fragment.viewModel;
        final var task = new ItemEditHolder( 0 );
        task.fragment = this.fragment;
        task.input = userInput;
        task.shop = this.shop;
        task.view = this.view;
        task.dialogInterface = this.dialogInterface;
        task.inputHolder = this.inputHolder;
        task.dialog = this.dialog;
        task.positiveButton = this.positiveButton;
        task.negativeButton = this.negativeButton;
        viewModel.getClass();

        // For empty input no task is posted; the message id goes to the holder's showError
        // instead.
        if( userInput.isEmpty() ) { task.showError( R.string.access_empty_input ); return; }

        Xt.b().post( new ShopTask( viewModel, userInput, task, 8 ) );
    }
}

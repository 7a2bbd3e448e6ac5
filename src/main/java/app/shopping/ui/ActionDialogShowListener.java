/*
 * Wires the buttons of an f_2 dialog once it has been shown, picking the setup by kind. With kind
 * 0, item is cast to a CategoryHolder and binding to a DialogItemBinding, and only the positive
 * button gets a handler: a DialogButtonClickListener in mode 1. Any other kind casts item to a
 * ListEditFragment, binding to a Holder and activity to MainActivity. In that case the negative
 * button gets a DismissClickListener and the positive button gets a DialogButtonClickListener in
 * mode 2.
 */
package app.shopping.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import com.fentaria.goshopping.MainActivity;

import f.f_2;
import holders.CategoryHolder;
import app.helpers.Holder;
import dialogbindings.DialogItemBinding;

//___________________________________________________________________________________________________________________________________
// СРАБАТЫВАЕТ ПРИ ОТКРЫВАНИИ
public final class ActionDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Stores the arguments unchanged. Because item and holder are untyped, they must match the
     * classes that onShow casts to for the given kind, or a ClassCastException is thrown as soon
     * as the dialog shows.
     */
    public ActionDialogShowListener( Object item, f_2 dialog, Object holder, Activity activity, int kind ) {
        this.item = item;
        this.dialog = dialog;
        this.binding= holder;
        this.activity = activity;
        this.kind = kind;
    }

    public final Object item;
    public final Object binding;
    public final f_2 dialog;
    public final Activity activity;
    public final int kind;

    @Override
    public final void onShow( final DialogInterface dialog ) {

        // Only 0 is matched explicitly, so every other kind value takes the default branch, not
        // just 1.
        switch ( kind ) {
            case 0:
                final CategoryHolder categoryHolder = (CategoryHolder) item;
                final DialogItemBinding holder      = (DialogItemBinding) binding;
                final f_2 appDialog          = this.dialog;

                // The negative button is fetched only so the listener can reach it. In this branch
                // its own click handling is left as the dialog set it.
                final Button      buttonPositive= appDialog.getButton( DialogInterface.BUTTON_POSITIVE);
                final Button      buttonNegative= appDialog.getButton( DialogInterface.BUTTON_NEGATIVE);

                // The listener receives both buttons, the f_2 object and the DialogInterface
                // passed to onShow, so it can act on any of them.
                final DialogButtonClickListener saveListener = new DialogButtonClickListener( categoryHolder,  holder
                                                                                            , appDialog, buttonPositive
                                                                                            , buttonNegative, dialog
                                                                                            , activity, 1 );
                buttonPositive.setOnClickListener( saveListener );
                break;

            default:
                final ListEditFragment fragment = (ListEditFragment) this.item;
                final Holder      exBinding= (Holder) this.binding;
                final MainActivity main = (MainActivity) this.activity;
                final f_2 dialogEx = this.dialog;

                final Button      btnNegative = dialogEx.getButton( DialogInterface.BUTTON_NEGATIVE );
                // The negative button gets a DismissClickListener in mode 0, built over the shown
                // DialogInterface.
                btnNegative.setOnClickListener( new DismissClickListener( dialog, 0 ) );

                final Button      btnPositive = dialogEx.getButton( DialogInterface.BUTTON_POSITIVE );

                // Mode 2 selects this branch's behaviour inside the listener; the MainActivity
                // cast above must succeed before this line is reached.
                final DialogButtonClickListener btnListener = new DialogButtonClickListener( fragment, exBinding
                        , dialogEx, btnPositive, btnNegative, dialog, main, 2 );
                btnPositive.setOnClickListener( btnListener );

                break;
        }
    }
}

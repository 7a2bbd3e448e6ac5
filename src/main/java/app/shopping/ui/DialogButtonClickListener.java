/*
 * Handles the positive button of three dialogs, picked by mode; the generic fields are cast back
 * to the types that mode was built with. Mode 0, built by DialogShowListener, checks a list was
 * chosen, then calls append on it and refreshes the ListEditFragment. Mode 1 reads the trimmed
 * name, locks the dialog and passes it to the holder's ShopCallback through a kind-2 DialogHolder.
 * Other modes lock the dialog the same way and post a ShopTask for non-empty text, routing results
 * through a kind-3 DialogHolder.
 */
package app.shopping.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.importing.ListDetailViewModel;
import consent.DialogHolder;
import dialogbindings.DialogItemBinding;
import holders.CategoryHolder;
import app.tasks.ShopTask;

import java.util.ArrayList;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * In mode 0 the fields hold holder, selection array, jd, activity, item list and index array
     * (in selection); in other modes they hold owner, binding, positive button, negative button,
     * activity (in items) and the alert dialog (in selection).
     */
    public final Object owner;
    public final Object input;
    public final Object errorHolder;
    /**
     * Typed as KeyEvent.Callback because it holds either an activity or a Button, and both
     * implement that interface.
     */
    public final KeyEvent.Callback context;
    public final DialogInterface dialog;
    public final Object items;
    public final Object selection;

    /**
     * Always builds mode 0.
     */
    public DialogButtonClickListener(CategoryHolder holder, int[] selection, jd errorHolder, AppCompatActivity callbackHolder, DialogInterface dialog, ArrayList items, int[] indexRef) {
        this.mode = 0;
        this.owner = holder;
        this.input = selection;
        this.errorHolder = errorHolder;
        this.context = callbackHolder;
        this.dialog = dialog;
        this.items = items;
        this.selection = indexRef;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    CategoryHolder holder = (CategoryHolder) this.owner;
                    int[] selection = (int[]) this.input;
                    jd errorHolder = (jd) this.errorHolder;
                    Context context = (AppCompatActivity) this.context;
                    ArrayList items = (ArrayList) this.items;
                    int[] indexRef = (int[]) this.selection;
                    // -1 means no list has been picked yet; the error is shown and the dialog
                    // stays open.
                    if (selection[0] == -1) {
                        ((TextInputLayout) errorHolder.w).setError(context.getString(2131886490));
                    } else {
                        this.dialog.dismiss();
                        ShoppingList list = (ShoppingList) items.get(selection[0]);
                        // indexRef[0] decides the codes: 0 gives [10, 20, 30, 40], any other value
                        // gives [10, 20, 30]. Capacity 4 fits the longest case.
                        int i = indexRef[0];
                        ArrayList arrayList = new ArrayList(4);
                        arrayList.add(10);
                        arrayList.add(20);
                        arrayList.add(30);
                        if (i == 0) {
                            arrayList.add(40);
                        }
                        list.append((ShoppingList) holder.target, arrayList);
                        ListEditFragment fragment = ((ItemMenuListener) holder.owner).fragment;
                        ListDetailViewModel viewModel = fragment.viewModel;
                        // Pushes a fresh item list from the view model so the edit screen shows
                        // the result.
                        viewModel.listLiveData.h(Item.getItems(viewModel.list));
                        Snackbar.make((ConstraintLayout) fragment.binding.root, R.string.items_copied, Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 1:
                {
                    CategoryHolder holder = (CategoryHolder) this.owner;
                    DialogItemBinding binding = (DialogItemBinding) this.input;
                    f.f_2 alertDialog = (f.f_2) this.selection;
                    Button positiveButton = (Button) this.errorHolder;
                    Button negativeButton = (Button) this.context;
                    Activity activity = (Activity) this.items;
                    TextInputEditText editText = binding.inputField;
                    // A null text becomes an empty string, then surrounding spaces are removed.
                    String trim = editText.getText() == null ? "" : editText.getText().toString().trim();
                    // Locking the dialog and both buttons keeps it from being cancelled or clicked
                    // twice while the callback is pending.
                    alertDialog.setCancelable(false);
                    positiveButton.setEnabled(false);
                    negativeButton.setEnabled(false);
                    ((ShopCallback) holder.owner).onProductLoaded(trim, new DialogHolder(holder, trim, this.dialog, binding, activity, alertDialog, positiveButton, negativeButton, 2));
                    return;
                }
            default:
                {
                    ListEditFragment fragment = (ListEditFragment) this.owner;
                    app.helpers.Holder binding = (app.helpers.Holder) this.input;
                    f.f_2 alertDialog = (f.f_2) this.selection;
                    Button positiveButton = (Button) this.errorHolder;
                    Button negativeButton = (Button) this.context;
                    MainActivity activity = (MainActivity) this.items;
                    TextInputEditText editText = (TextInputEditText) binding.x;
                    String trim = editText.getText() == null ? "" : editText.getText().toString().trim();
                    alertDialog.setCancelable(false);
                    positiveButton.setEnabled(false);
                    negativeButton.setEnabled(false);
                    ListDetailViewModel viewModel = fragment.viewModel;
                    DialogHolder callback = new DialogHolder(fragment, this.dialog, trim, binding, activity, alertDialog, positiveButton, negativeButton, 3);
                    // Empty input reports an error through the callback instead of posting the
                    // task.
                    if (trim.isEmpty()) {
                        callback.showError(2131886382);
                    } else {
                        Xt.b().post(new ShopTask(viewModel, trim, callback, 5));
                    }
                    return;
                }
        }
    }

    /**
     * Used for modes other than 0; the dialog and both buttons are kept so the DialogHolder built
     * in onClick gets them.
     */
    public DialogButtonClickListener(Object owner, Object input, f.f_2 selection, Button errorHolder, Button context, DialogInterface dialog, Activity items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
        this.selection = selection;
        this.errorHolder = errorHolder;
        this.context = context;
        this.dialog = dialog;
        this.items = items;
    }
}

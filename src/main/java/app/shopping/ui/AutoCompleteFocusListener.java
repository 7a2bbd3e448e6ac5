/*
 * Runs when the store input loses focus: if its whole current text is one of the entries in the
 * owner's form-state names, it posts a ShopTask carrying that text and a CloseTask on the owner to
 * Xt.b(), then hides the soft keyboard for the anchor view's window; gaining focus does nothing.
 */
package app.shopping.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import carousel.CloseTask;
import app.ui.FormController;
import app.tasks.ShopTask;

public final class AutoCompleteFocusListener implements View.OnFocusChangeListener {

    public final EditItemFragment owner;
    public final View anchorView;

    public AutoCompleteFocusListener(EditItemFragment owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        FormController state = owner.formState;
        if (!hasFocus) {
            // The check uses contains, so the entire text must equal a listed name; typed text
            // that is not in names skips the post, but the keyboard is still hidden below.
            if (state.names
                    .contains(((MaterialAutoCompleteTextView) owner.binding.storeInput)
                            .getText().toString())) {
                String name = ((MaterialAutoCompleteTextView) owner.binding.storeInput)
                        .getText().toString();
                CloseTask closing = new CloseTask(owner, 15);
                Xt.b().post(new ShopTask(state, name, closing, 4));
            }
            InputMethodManager imm = (InputMethodManager)
                    (anchorView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            // Hiding the keyboard sits outside the names check, so it happens on every focus loss
            // whether or not a task was posted.
            imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
        }
    }
}

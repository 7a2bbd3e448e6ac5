package tracking;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.FormController;

/** Reports a tracked text as changed while it differs from its first text; kind tags the caller. */
public final class TextChangeTracker implements TextWatcher {
    public final FormController controller;
    public final View view;
    public final String baseline;
    public final int kind;

    public TextChangeTracker(FormController controller, View view, String baseline, int kind) {
        this.controller = controller;
        this.view = view;
        this.baseline = baseline;
        this.kind = kind;
    }

    /**
     * Only the text after an edit matters, so this callback and the next one do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The whole text is compared after each edit, so typing a character and deleting it
        // reports the field unchanged again.
        controller.updateChangedState(view, baseline.equals(text.toString()));
    }
}

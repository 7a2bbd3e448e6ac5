package tracking;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.FormController;

/** Tracks the text of a text input layout's field, under the layout's id, once it is attached. */
public final class EditTextAttachTracker implements TextInputLayout.OnEditTextAttachedListener {
    public final FormController controller;

    public EditTextAttachTracker(FormController controller) {
        this.controller = controller;
    }

    @Override
    public void onEditTextAttached(@NonNull TextInputLayout layout) {
        // The work lives in a(), so it can also run for a layout whose field is already attached.
        a(layout);
    }

    public void a(TextInputLayout layout) {
        // The field is attached when this runs, so the layout has an edit text here.
        EditText editText = layout.getEditText();
        // The text at attach time becomes the baseline, kept under the layout's id.
        String baseline = controller.rememberText(editText.getText().toString(), layout.getId());
        // The layout, not the field, is the view reported as changed. Kind 1 marks trackers made
        // here.
        editText.addTextChangedListener(new TextChangeTracker(controller, layout, baseline, 1));
    }
}

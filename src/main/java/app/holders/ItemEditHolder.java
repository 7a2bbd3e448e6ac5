package app.holders;

import android.app.Activity;
import android.widget.Button;

import f.f_2;

/**
 * Merged by the shrinker, both filled by their creator: the views of the item editor, or a request
 * to save a shop's name, whose dialog shows an error (showError) when the name is refused.
 */
public final class ItemEditHolder {
    public final int kind;
    public Object pickerStub;
    public Object checkBox;
    public Object storeInput;
    public Object notesField;
    public Object priceField;
    public Object quantityField;
    public Object nameLayout;
    public Object priceLayout;
    public Object itemStub;

    public Object fragment;
    public Object input;
    public Object shop;
    public Object view;
    public Object dialogInterface;
    public Object inputHolder;
    public Object dialog;
    public Object positiveButton;
    public Object negativeButton;

    /**
     * Only kind is set; every other field stays null until the creator fills it. showError needs
     * fragment, inputHolder, dialog and both buttons.
     */
    public ItemEditHolder(int kind) {
        this.kind = kind;
    }

    /** Shows the error on the name, and lets the dialog be closed or retried. */
    public void showError(int message) {
        ((dialogbindings.DialogItemBinding) inputHolder).inputLayout.setError(((Activity) ((androidx.fragment.app.Fragment) fragment).requireActivity()).getString(message));
        ((f_2) dialog).setCancelable(true);
        ((Button) positiveButton).setEnabled(true);
        ((Button) negativeButton).setEnabled(true);
    }
}

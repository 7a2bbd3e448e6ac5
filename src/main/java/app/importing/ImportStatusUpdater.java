/*
 * Reveals the import screen's controls once the target list has been checked. It shows either the
 * new-list view, or the existing-list view with the list's label in single quotes; the close and
 * import buttons are shown in both cases.
 */
package app.importing;

import android.view.View;

import com.fentaria.goshopping.ImportActivity;

import app.shopping.ui.ShoppingList;

import callbacks.AdCallback;

public final class ImportStatusUpdater implements Runnable {
    public final ImportViewModel model;
    public final AdCallback binding;
    public final boolean found;

    public ImportStatusUpdater(ImportViewModel model, AdCallback binding, boolean found) {
        this.model = model;
        this.binding = binding;
        this.found = found;
    }

    @Override
    public final void run() {
        ShoppingList list = this.model.listInfo;
        ImportActivity activity = (ImportActivity) this.binding.activity;

        if (!this.found) {
            activity.binding.newListView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.existingListView.setVisibility(View.VISIBLE);

            // A label of Groceries is shown as 'Groceries'.
            String listName = "'" + list.label + "'";
            activity.binding.existingListName.setText(listName);
        }

        activity.binding.closeButton.setVisibility(View.VISIBLE);
        activity.binding.importButton.setVisibility(View.VISIBLE);
    }
}

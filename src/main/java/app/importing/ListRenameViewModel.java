/*
 * Validates a new list name from a rename dialog. If it passes, the dialog's category is
 * relabelled, its owner is notified and the dialog is dismissed.
 */
package app.importing;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import app.shopping.ui.Category;
import app.shopping.ui.ListItem;
import app.shopping.ui.ShopCallback;

import consent.DialogHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class ListRenameViewModel extends ViewModel {
    public ArrayList lists;
    public final z_2 events = new z_2(0);

    public final void rename(String oldName, String newName, DialogHolder dialog) {
        if (newName.isEmpty()) {
            dialog.showError(2131886380);
            return;
        }

        // Keeping the same name skips the duplicate check, so renaming a list to its own label
        // succeeds. Any other name needs lists to be already loaded.
        if (!newName.equals(oldName)) {
            ArrayList lists = this.lists;
            Iterator iterator = lists.iterator();

            while (iterator.hasNext()) {
                if (((ListItem) iterator.next()).label.equals(newName)) {
                    dialog.showError(2131886379);
                    return;
                }
            }
        }

        holders.CategoryHolder categoryHolder = (holders.CategoryHolder) dialog.appInfo;
        Category category = (Category) categoryHolder.item;
        // The new label is taken from dialog.base, not from newName.
        category.label = (String) dialog.base;
        ((ShopCallback) categoryHolder.owner).onShopChanged(category);
        ((DialogInterface) dialog.host).dismiss();
    }
}

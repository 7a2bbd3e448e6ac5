/*
 * Handles dialog button presses for two fragments, chosen by the action code: clearing every item
 * of the edited list, soft-deleting its bought items, or leaving the item editor after clearing
 * its dirty flag. Both list branches end by passing the list's reloaded items to the view model's
 * live data, so the screen follows the stored state.
 */
package app.shopping.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fentaria.goshopping.MainActivity;
import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.SharedDatabase;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 expect owner to be a ListEditFragment, and any other value an EditItemFragment; a
     * mismatch fails with ClassCastException.
     */
    public final int action;
    public final BaseFragment owner;

    public DialogClickHandler(BaseFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                ListEditFragment listEditFragment = ((ListEditFragment) owner);
                listEditFragment.viewModel.list.deleteAllItems();
                final androidx.lifecycle.z_2 listLiveData = listEditFragment.viewModel.listLiveData;
                ShoppingList list = listEditFragment.viewModel.list;
                // Items are read again from the list after the delete, so the shown list reflects
                // it.
                listLiveData.h(Item.getItems(list));
                break;
            case 1:
                listEditFragment = ((ListEditFragment) owner);
                ShoppingList shoppingList = listEditFragment.viewModel.list;
                try(SharedDatabase db = new DatabaseSession()) {
                    SQLiteDatabase dbW = SharedDatabase.helper.getWritableDatabase();
                    dbW.beginTransaction();
                    try {
                        final long listId = shoppingList.serverId;
                        // Rows are not removed: deleted is set to the current Unix time in
                        // seconds, and only rows of this list that have the bought status are
                        // touched.
                        SQLiteStatement stmt = dbW.compileStatement("UPDATE Item SET deleted = strftime('%s','now') WHERE listId = ? AND status = ?");
                        stmt.bindLong(1, listId);
                        // status of bought items
                        stmt.bindLong(2, 40);
                        stmt.execute();
                        dbW.setTransactionSuccessful();
                    } finally {
                        // If setTransactionSuccessful was not reached, endTransaction rolls back,
                        // so an exception from execute leaves the rows unchanged.
                        dbW.endTransaction();
                    }
                }
                catch(Exception e) {
                    // Failures are only logged; the list refresh below runs either way.
                    A1_2.j("ShoppingList", "deleteBoughtItems exception", e);
                }
                androidx.lifecycle.z_2 listLiveData1 = listEditFragment.viewModel.listLiveData;
                ShoppingList shoppingList1 = listEditFragment.viewModel.list;
                listLiveData1.h(Item.getItems(shoppingList1));
                break;
            default:
                ((EditItemFragment) owner).dirty = false;
                MainActivity.instance.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}

/*
 * Runs one of three list-detail jobs on a ListDetailViewModel, picked by mode: 0 stores the list,
 * 1 writes the current item order back to the Item table, and any other mode reloads the list's
 * items and passes them to listLiveData. Mode 1 reads what the reload put in listLiveData, so a
 * reload must happen before a reorder is saved.
 */
package app.importing;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.SharedDatabase;
import app.shopping.ui.DatabaseSession;
import app.shopping.ui.Item;

import java.util.Iterator;

public final class ItemOrderTask implements Runnable {
    public final int mode;
    public final ListDetailViewModel viewModel;

    public ItemOrderTask(ListDetailViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.viewModel.list.store();
                return;
            case 1:
                // listLiveData must hold Items; a null or wrong value fails inside the try below,
                // so the open transaction is rolled back and no order changes.
                Iterable items = (Iterable) this.viewModel.listLiveData.d();
                // Each item's itemOrder becomes its position in listLiveData, starting at 0, all
                // inside one transaction. If any update throws, the transaction is rolled back and
                // the exception is only logged.
                try (SharedDatabase sl = new DatabaseSession()) {
                    SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
                    db.beginTransaction();
                    try {
                        int sequence = 0;
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            Item item = (Item) it.next();
                            // Example: items [A, B, C] in listLiveData get itemOrder 0, 1 and 2,
                            // in that order.
                            SQLiteStatement stmt = db.compileStatement(
                                    "UPDATE Item SET itemOrder = ? WHERE itemId = ?");
                            stmt.bindLong(1, (long) sequence);
                            stmt.bindLong(2, item.itemId);
                            stmt.execute();
                            sequence++;
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    A1_2.j("Item", "saveOrdering exception", e);
                }
                return;
            default:
                this.viewModel.listLiveData.g(Item.getItems(this.viewModel.list));
                return;
        }
    }
}

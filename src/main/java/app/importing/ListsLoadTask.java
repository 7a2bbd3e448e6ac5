/*
 * Loads rows from the List table and publishes them on a ListsViewModel, chosen by mode. Mode 0
 * takes non-deleted rows of type 0 and any other mode takes rows of type 1. Both are ordered by
 * listOrder. Each ShoppingList is built from a cursor row that also carries computed columns.
 */
package app.importing;

import android.database.Cursor;

import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.SharedDatabase;
import app.shopping.ui.DatabaseSession;
import app.shopping.ui.ShoppingList;

import java.util.ArrayList;

public final class ListsLoadTask implements Runnable {
    public final int mode;
    public final ListsViewModel target;

    public ListsLoadTask(ListsViewModel viewModel, int i) {
        this.mode = i;
        this.target = viewModel;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ArrayList<ShoppingList> items = new ArrayList();
                // Items whose status equals this bound value are left out of the num count.
                String[] args = new String[]{String.valueOf(40)};
                // num counts non-deleted items. price sums price times quantity over non-deleted
                // items, and SQLite gives NULL when a list has no such items.
                try (SharedDatabase sl = new DatabaseSession();
                     Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery(
                             "SELECT *, (SELECT COUNT(*) FROM Item WHERE Item.listId=List.listId AND deleted IS NULL AND status <> ?) num," +
                                     "(SELECT SUM(price*quantity) FROM Item WHERE Item.listId=List.listId AND deleted is NULL) price " +
                                     "FROM List WHERE type = 0 AND deleted IS NULL ORDER BY listOrder", args)) {
                    while (cursor.moveToNext()) {
                        items.add(new ShoppingList(cursor));
                    }
                } catch (Exception e) {
                    // A failed query still publishes whatever rows were read, possibly none.
                    A1_2.j("ShoppingList", "getLists exception", e);
                }
                this.target.listsLiveData.g(items);
                return;
            default:
                ArrayList<ShoppingList> items2 = new ArrayList();
                // Type 1 rows get only the price column, with no num count.
                try (SharedDatabase sl2 = new DatabaseSession();
                     Cursor cursor2 = SharedDatabase.helper.getWritableDatabase().rawQuery(
                             "SELECT *, (SELECT SUM(price*quantity) FROM Item WHERE Item.listId=List.listId AND deleted is NULL) price " +
                                     "FROM List WHERE type = 1 AND deleted IS NULL ORDER BY listOrder", null)) {
                    while (cursor2.moveToNext()) {
                        items2.add(new ShoppingList(cursor2));
                    }
                } catch (Exception e2) {
                    A1_2.j("ShoppingList", "getRecipes exception", e2);
                }
                this.target.recipesLiveData.g(items2);
                return;
        }
    }
}

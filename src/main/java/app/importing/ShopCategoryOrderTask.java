/*
 * Saves a shop's data, picked by mode. Mode 0 rewrites each ShopCategory row's shopCategoryOrder
 * to match the order of the view model's categories list, all inside one transaction. Any other
 * mode calls store on the shop. An exception during the reorder ends the transaction without
 * marking it successful, so no order change is kept, and the exception goes to A1_2.j.
 */
package app.importing;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.SharedDatabase;
import app.shopping.ui.Category;
import app.shopping.ui.DatabaseSession;
import app.shopping.ui.Shop;

import java.util.ArrayList;

public final class ShopCategoryOrderTask implements Runnable {
    public final int mode;
    public final ShopViewModel target;

    public ShopCategoryOrderTask(ShopViewModel viewModel, int i) {
        this.mode = i;
        this.target = viewModel;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ShopViewModel viewModel = this.target;
                Shop shop = viewModel.shop;
                ArrayList<Category> categories = viewModel.categories;
                try (SharedDatabase sl = new DatabaseSession()) {
                    SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
                    db.beginTransaction();
                    try {
                        // Orders start at 0: categories [X, Y, Z] get 0, 1 and 2, while
                        // ShopCategoryUpdateTask appends at the row count plus one.
                        int sequence = 0;
                        for (Category category : categories) {
                            SQLiteStatement stmt = db.compileStatement(
                                    "UPDATE ShopCategory SET shopCategoryOrder = ? WHERE shopId = ? AND categoryId = ?");
                            stmt.bindLong(1, (long) sequence);
                            // shop.serverId is unboxed here, so a null id throws inside the try
                            // and the transaction is rolled back.
                            stmt.bindLong(2, shop.serverId);
                            stmt.bindLong(3, category.serverId);
                            stmt.execute();
                            sequence++;
                        }
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (Exception e) {
                    A1_2.j("Shop", "saveShopCategoryOrdering exception", e);
                }
                return;
            default:
                this.target.shop.store();
                return;
        }
    }
}

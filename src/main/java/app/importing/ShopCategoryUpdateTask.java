/*
 * Adds a category to the view model's shop or removes it by writing the ShopCategory link table.
 * Mode 0 deletes the row for that shop and category, and any other mode inserts one. Both read the
 * shop from the view model when they run, and both send any exception to A1_2.j.
 */
package app.importing;

import android.database.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.SharedDatabase;
import app.shopping.ui.Category;
import app.shopping.ui.DatabaseSession;
import app.shopping.ui.Shop;

public final class ShopCategoryUpdateTask implements Runnable {
    public final int mode;
    public final ShopViewModel viewModel;
    public final Category category;

    public ShopCategoryUpdateTask(ShopViewModel viewModel, Category category, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.category = category;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                Category category = this.category;
                Shop shop = this.viewModel.shop;
                try (SharedDatabase sl = new DatabaseSession()) {
                    SQLiteStatement stmt = SharedDatabase.helper.getWritableDatabase().compileStatement(
                            "DELETE FROM ShopCategory WHERE shopId = ? AND categoryId = ?");
                    // Remaining rows keep their shopCategoryOrder, so gaps can remain until
                    // ShopCategoryOrderTask renumbers them.
                    stmt.bindLong(1, shop.serverId);
                    stmt.bindLong(2, category.serverId);
                    stmt.execute();
                } catch (Exception e) {
                    A1_2.j("Shop", "removeCategory exception", e);
                }
                return;
            default:
                Category category2 = this.category;
                Shop shop2 = this.viewModel.shop;
                try (SharedDatabase sl2 = new DatabaseSession()) {
                    SQLiteStatement stmt2 = SharedDatabase.helper.getWritableDatabase().compileStatement(
                            "INSERT INTO ShopCategory (shopId, categoryId, shopCategoryOrder) " +
                                    "SELECT ?,?, (SELECT COUNT(*)+1 FROM ShopCategory WHERE shopId = ?)");
                    // The order comes from the same statement: in a shop with 2 rows, the new
                    // category gets order 3 and sorts after the existing ones. The shop id is
                    // bound twice, once for the new row and once for the count.
                    stmt2.bindLong(1, shop2.serverId);
                    stmt2.bindLong(2, category2.serverId);
                    stmt2.bindLong(3, shop2.serverId);
                    stmt2.execute();
                } catch (Exception e2) {
                    A1_2.j("Shop", "assignCategory exception", e2);
                }
                return;
        }
    }
}

/*
 * Builds and runs one SQL query for the items of the current list, filtered by shop and status and
 * sorted by sortMode, and passes the resulting Item list to itemsLiveData. Callers set list,
 * shops, shopIndex and statusFilter before calling loadItems. A list without a serverId yields an
 * empty list.
 */
package app.importing;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.ui.DatabaseSession;
import app.shopping.SharedDatabase;
import app.shopping.ui.Item;
import app.shopping.ui.Shop;
import app.shopping.ui.ShoppingList;

import java.util.ArrayList;

public class ItemsViewModel extends ViewModel {
    public final z_2 itemsLiveData = new z_2();
    public ShoppingList list;
    public String filterText;
    public ArrayList shops;
    public long shopId;
    public int shopIndex;
    /**
     * 1 sorts by name, 2 by category order and any other value by itemOrder; status always sorts
     * first.
     */
    public int sortMode = 2;
    public String sortField;
    public ArrayList statusFilter;

    public final void loadItems() {
        ShoppingList list = this.list;
        // shops, shopIndex and statusFilter are used outside the try, so an out-of-range index or
        // a null filter throws to the caller instead of publishing.
        Shop shop = (Shop) this.shops.get(this.shopIndex);
        int sortMode = this.sortMode;
        ArrayList statusFilter = this.statusFilter;
        ArrayList items = new ArrayList<>();
        Long listId = list.serverId;
        if (listId != null) {
            StringBuilder builder = new StringBuilder("SELECT * FROM vItem WHERE deleted IS NULL AND listId = ?");
            ArrayList args = new ArrayList<>();
            args.add(listId.toString());
            Long itemShopId = shop.serverId;
            // A shop with a null or zero serverId adds no shop filter, so items of every shop are
            // returned.
            if (itemShopId != null && itemShopId.longValue() != 0L) {
                builder.append(" AND shopId = ?");
                args.add(shop.serverId.toString());
            }
            // status 10 is always part of the filter
            builder.append(" AND status IN (?");
            args.add(String.valueOf(10));
            // Example: statusFilter [3, 5] gives "status IN (?,?,?)" bound to 10, 3 and 5.
            for (int i = 0; i < statusFilter.size(); i++) {
                builder.append(",?");
                args.add(String.valueOf(statusFilter.get(i)));
            }
            builder.append(") ORDER BY status");
            if (sortMode != 1) {
                if (sortMode != 2) {
                    builder.append(",itemOrder");
                } else {
                    Long orderShopId = shop.serverId;
                    if (orderShopId == null || orderShopId.longValue() == 0L) {
                        // The CASE term is 1 for rows without a category order, so those rows sort
                        // after all ordered rows.
                        builder.append(", CASE WHEN categoryOrder IS NULL THEN 1 ELSE 0 END, categoryOrder, itemOrder");
                    } else {
                        builder.append(", CASE WHEN shopCategoryOrder IS NULL THEN 1 ELSE 0 END, shopCategoryOrder, itemOrder");
                        builder.append(",itemName");
                    }
                }
            } else {
                builder.append(",itemName");
            }
            try (SharedDatabase sl = new DatabaseSession();
                 Cursor cursor = SharedDatabase.helper.getWritableDatabase()
                         .rawQuery(builder.toString(), (String[]) args.toArray(Item.EMPTY))) {
                while (cursor.moveToNext()) {
                    items.add(new Item(cursor));
                }
            } catch (Exception e) {
                // Rows read before a failure stay in items and are still published below.
                A1_2.j("Item", "getItems exception", e);
            }
        }
        this.itemsLiveData.g(items);
    }
}

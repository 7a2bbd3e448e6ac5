/*
 * Models one shopping-list entry and moves it between database rows, JSON and display text. Rows
 * are read from the vItem view by Item(Cursor), while store, markDeleted and updateStatus write
 * the Item table, each in its own DatabaseSession and transaction. Static helpers handle whole
 * lists: getItems loads a list's undeleted rows in order, copyItemsToList appends one list's rows
 * to another, getLastShopPrice finds a recent price and housekeep purges and detaches rows in a
 * caller-supplied database. Apart from copyItemsToList, which lets failures propagate, database
 * errors are passed to A1_2.j and not rethrown, leaving empty, null or unchanged results.
 */
package app.shopping.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.SharedDatabase;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Item {
    public static final String[] EMPTY = {};
    /**
     * Null until the row exists; store inserts when it is null and then sets it from the new row
     * id.
     */
    public Long itemId;
    public Long listId;
    public String itemName;
    public int quantity;
    public int itemOrder;
    public int status;
    /**
     * Null means no shop; Item(Cursor) also turns a stored 0 or a missing shop name into null.
     */
    public Long shopId;
    public String shopName;
    /**
     * Null means no category, with the same 0 or missing-name rule as shopId when read from a
     * cursor.
     */
    public Long categoryId;
    public String categoryName;
    /**
     * Defaults to -1 in the Cursor and JSON constructors until a category colour is read.
     */
    public int categoryColor;
    public boolean mustBuy;
    /**
     * Kept as a nullable Long so a missing price stays distinct from a price of 0.
     */
    public Long price;
    public String notes;

    /**
     * Field-by-field copy; the Long and String fields are immutable, so sharing them with the
     * source does not tie later edits of the two objects together.
     */
    public Item(Item item) {
        itemId = item.itemId;
        listId = item.listId;
        itemName = item.itemName;
        quantity = item.quantity;
        itemOrder = item.itemOrder;
        status = item.status;
        shopId = item.shopId;
        shopName = item.shopName;
        categoryId = item.categoryId;
        categoryName = item.categoryName;
        categoryColor = item.categoryColor;
        mustBuy = item.mustBuy;
        price = item.price;
        notes = item.notes;
    }

    /**
     * Appends the items of list currentId to list.serverId, placing them after the target's current
     * highest itemOrder so copied rows sort below existing ones. Every copy gets status 10
     * regardless of its source status; mustBuy is not copied and takes the column default.
     */
    public static void copyItemsToList(SQLiteDatabase db, long currentId, long listId, ArrayList<Integer> states) {
        int maxItemOrder;
        // Worked example: target orders up to 5 and source orders 1 and 2 give copies with orders
        // 6 and 7, keeping the source's relative order.
        try(Cursor c = db.rawQuery("SELECT MAX(itemOrder) FROM Item WHERE listId = ?", new String[] { String.valueOf(listId) })) {
            c.moveToFirst();
            maxItemOrder = c.getInt(0);
        }

        // Copy the items of the current list (optionally only those with the given states) to the target list
        String sql = "INSERT INTO Item(listId,itemName,quantity,itemOrder,status,shopId,categoryId,notes,price) SELECT ?,itemName,quantity,itemOrder+?," + 10 + ",shopId,categoryId,notes,price FROM Item WHERE deleted IS NULL AND listId = ?";
        // An empty states list adds no filter, so all undeleted rows are copied; otherwise the
        // ints are written straight into the SQL, for example states 10 and 20 give " AND status
        // in (10,20)".
        if(!states.isEmpty()) {
            sql += " AND status in (";
            StringBuilder sb = new StringBuilder();
            for(int state : states) {
                // The comma goes before every state except the first, so no trailing separator
                // remains.
                sb.append(sb.length() == 0 ? "" : ",");
                sb.append(state);
            }
            sql += sb + ")";
        }
        SQLiteStatement sqls = db.compileStatement(sql);
        // Placeholder order is target list, order offset, source list, matching the ? positions in
        // the SELECT and WHERE parts.
        sqls.bindLong(1, listId);
        sqls.bindLong(2, maxItemOrder);
        sqls.bindLong(3, currentId);
        sqls.execute();
    }

    /**
     * Returns an empty list when the list has no serverId. On a failure partway through the
     * cursor, the rows read so far are returned and the error goes only to A1_2.j.
     */
    public static ArrayList<Item> getItems(ShoppingList list) {
        ArrayList<Item> items = new ArrayList<>();

        if (list.serverId != null) {
            // The session is a closeable resource, so it is closed when the block ends even on
            // failure; the database itself comes from SharedDatabase.helper.
            try (SharedDatabase ignored = new DatabaseSession()) {
                SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
                try (Cursor c = db.rawQuery("SELECT * FROM vItem WHERE deleted IS NULL AND listId = ? ORDER BY itemOrder", new String[]{list.serverId.toString()})) {
                    while (c.moveToNext()) {
                        items.add(new Item(c));
                    }
                }
            } catch (Exception e) {
                A1_2.j("Item", "getItems exception", e);
            }
        }

        return items;
    }

    /**
     * Returns the price from the most recently updated row with this exact item name at this shop,
     * or with no shop when shop.serverId is null. Deleted rows are included, so a removed item still
     * supplies a price. Null when no row matches, when that row has no price, or on error.
     */
    public static Long getLastShopPrice(Shop shop, String itemName) {
        Item item = null;
        try (SharedDatabase ignored = new DatabaseSession()) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
            String sql;
            String[] args;
            // A separate IS NULL query is needed because shopId = NULL never matches in SQL.
            if (shop.serverId == null) {
                sql = "SELECT * FROM vItem WHERE itemName = ? AND shopId IS NULL ORDER BY updated DESC LIMIT 1";
                args = new String[]{itemName};
            } else {
                args = new String[]{itemName, shop.serverId.toString()};
                sql = "SELECT * FROM vItem WHERE itemName = ? AND shopId = ? ORDER BY updated DESC LIMIT 1";
            }
            try (Cursor c = db.rawQuery(sql, args)) {
                if (c.moveToFirst()) {
                    item = new Item(c);
                }
            }
        } catch (Exception e) {
            A1_2.j("Item", "getLastShopPrice exception", e);
        }

        // If the row was read but its price column was NULL, Item(Cursor) leaves price null, so
        // null is returned here too.
        return item != null ? item.price : null;
    }

    /**
     * Runs in the caller's database with no session of its own. All three statements commit
     * together or, on any exception, the transaction ends without success and is rolled back, with
     * the error only passed to A1_2.j.
     */
    public static void housekeep(SQLiteDatabase db, long deleteDate) {
        try {
            db.beginTransaction();

            // Rows whose deleted is NULL are kept, since a NULL comparison is never true;
            // deleteDate must use the same units as deleted, which markDeleted writes as Unix
            // seconds.
            SQLiteStatement sql = db.compileStatement("DELETE FROM Item WHERE deleted < ?");
            sql.bindLong(1, deleteDate);
            sql.execute();

            // Items pointing at a category or shop whose deleted column equals 1 lose that link
            // instead of being removed.
            db.execSQL("UPDATE Item SET categoryId = NULL WHERE categoryId IN (SELECT categoryId FROM Category WHERE deleted = 1)");
            db.execSQL("UPDATE Item SET shopId = NULL WHERE shopId IN (SELECT shopId FROM Shop WHERE deleted = 1)");

            db.setTransactionSuccessful();
        } catch (Exception e) {
            A1_2.j("Item", "housekeep exception", e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Leaves every field at its Java default: null ids, names and price, 0 quantity and status,
     * false mustBuy.
     */
    public Item() {
    }

    /**
     * Defaults are set first because any missing column throws midway; the catch then hands the
     * error to A1_2.j and the object keeps the values read before the failure plus these defaults.
     */
    public Item(Cursor c) {
        quantity = 1;
        itemOrder = 0;
        status = 10;
        shopName = "";
        categoryName = "";
        categoryColor = -1;
        mustBuy = false;
        price = null;
        try {
            itemId = c.getLong(c.getColumnIndexOrThrow("itemId"));
            listId = c.getLong(c.getColumnIndexOrThrow("listId"));
            itemName = c.getString(c.getColumnIndexOrThrow("itemName"));
            quantity = c.getInt(c.getColumnIndexOrThrow("quantity"));
            itemOrder = c.getInt(c.getColumnIndexOrThrow("itemOrder"));
            status = c.getInt(c.getColumnIndexOrThrow("status"));
            shopId = c.getLong(c.getColumnIndexOrThrow("shopId"));
            shopName = c.getString(c.getColumnIndexOrThrow("shopName"));
            c.getInt(c.getColumnIndexOrThrow("shopColor"));
            // A shopId of 0 or a null shop name both mean no shop, so either clears shopId.
            if(shopId == 0 || shopName == null) {
                shopId = null;
            }
            categoryId = c.getLong(c.getColumnIndexOrThrow("categoryId"));
            categoryName = c.getString(c.getColumnIndexOrThrow("categoryName"));
            categoryColor = c.getInt(c.getColumnIndexOrThrow("categoryColor"));
            if(categoryId == 0 || categoryName == null) {
                categoryId = null;
            }
            // Only a stored 1 counts as true; any other value, 0 included, is false.
            mustBuy = c.getInt(c.getColumnIndexOrThrow("mustBuy")) == 1;
            // Checked with isNull so a NULL price leaves the field null rather than being read as
            // a number.
            if(!c.isNull(c.getColumnIndexOrThrow("price"))) {
                price = c.getLong(c.getColumnIndexOrThrow("price"));
            }
            notes = c.getString(c.getColumnIndexOrThrow("notes"));
        } catch (Exception e) {
            A1_2.j("Item", "Item(cursor) exception", e);
        }
    }

    /**
     * itemId and listId stay null, so storing the result inserts a new row once listId is set.
     * itemName, quantity, itemOrder, status and mustBuy are required and throw JSONException when
     * absent; shopId and categoryId may be absent or null; a missing price stays null and missing
     * notes become an empty string.
     */
    public Item(JSONObject json) throws JSONException {
        shopName = "";
        categoryName = "";
        categoryColor = -1;
        itemName = json.getString("itemName");
        quantity = json.getInt("quantity");
        itemOrder = json.getInt("itemOrder");
        status = json.getInt("status");
        shopId = json.isNull("shopId") ? null : Long.valueOf(json.getLong("shopId"));
        categoryId = json.isNull("categoryId") ? null : Long.valueOf(json.getLong("categoryId"));
        mustBuy = json.getBoolean("mustBuy");
        if(json.has("price"))
            price = json.getLong("price");
        if(json.has("notes"))
            notes = json.getString("notes");
        else
            notes = "";
    }

    /**
     * Writes only the item's own values, not itemId, listId, names or colour. With org.json,
     * putting a null removes the key, so a null shopId, categoryId, price or notes is omitted, and
     * the JSON constructor reads those back as null, null, null and an empty string.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("itemName", itemName);
        json.put("quantity", quantity);
        json.put("itemOrder", itemOrder);
        json.put("status", status);
        json.put("shopId", shopId);
        json.put("categoryId", categoryId);
        json.put("mustBuy", mustBuy);
        json.put("price", price);
        json.put("notes", notes);

        return json;
    }

    /**
     * Sets deleted to the current Unix time in seconds, or to NULL to restore the item; getItems
     * skips rows with a deleted value and housekeep removes them once older than its cutoff. A
     * null itemId fails when unboxed for bindLong and is only passed to A1_2.j.
     */
    public void markDeleted(boolean delete) {
        try (SharedDatabase ignored = new DatabaseSession()) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();

            // An exception rolls the transaction back and is only logged.
            db.beginTransaction();
            try {
                SQLiteStatement sql = db.compileStatement(
                        "UPDATE Item SET deleted = " + (delete ? "strftime('%s','now')" : "NULL") +
                                " WHERE itemId = ?"
                );

                sql.bindLong(1, itemId);
                sql.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j("Item", "markDeleted exception", e);
        }
    }

    /**
     * Inserts when itemId is null and updates otherwise, stamping updated with the current Unix
     * seconds either way. An update never touches listId or itemOrder, so those keep their stored
     * values.
     */
    public void store() {
        try (SharedDatabase ignored = new DatabaseSession()) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();

            db.beginTransaction();
            try {
                SQLiteStatement sql;
                if (itemId == null) {
                    // The new itemOrder is one above the list's current highest: with orders 1 to
                    // 4 the item gets 5, and an empty list gives IFNULL(NULL,0) + 1 = 1.
                    sql = db.compileStatement(
                            "INSERT INTO Item(listId,itemName,quantity,status,shopId,categoryId,mustBuy,price,notes,itemOrder,updated) " +
                                    "VALUES(?,?,?,?,?,?,?,?,?,1 + (SELECT IFNULL(MAX(itemOrder),0) FROM Item WHERE listId = ?), strftime('%s','now'))"
                    );

                    // listId is unboxed here, so it must be set before storing a new item; a null
                    // listId throws and nothing is inserted.
                    sql.bindLong(1, listId);
                    // bindString rejects null, so a new or updated item needs a non-null itemName;
                    // the nullable columns use bindNull instead.
                    sql.bindString(2, itemName);
                    sql.bindLong(3, quantity);
                    sql.bindLong(4, status);
                    if(shopId == null) {
                        sql.bindNull(5);
                    } else {
                        sql.bindLong(5, shopId);
                    }
                    if(categoryId == null) {
                        sql.bindNull(6);
                    } else {
                        sql.bindLong(6, categoryId);
                    }
                    sql.bindLong(7, mustBuy ? 1 : 0);
                    if(price == null) {
                        sql.bindNull(8);
                    } else {
                        sql.bindLong(8, price);
                    }
                    if(notes == null) {
                        sql.bindNull(9);
                    } else {
                        sql.bindString(9, notes);
                    }
                    sql.bindLong(10, listId);

                    // executeInsert returns the new row id, or -1 if the insert failed, and that
                    // value becomes itemId.
                    itemId = sql.executeInsert();
                } else {
                    // Rewrites every editable column of the row; refreshing updated makes this row
                    // the most recent one for getLastShopPrice.
                    sql = db.compileStatement(
                            "UPDATE Item SET updated = strftime('%s','now'),itemName = ?,quantity = ?,status = ?,shopId = ?,categoryId = ?, mustBuy = ?, price = ?,notes = ? WHERE itemId = ?"
                    );

                    sql.bindString(1, itemName);
                    sql.bindLong(2, quantity);
                    sql.bindLong(3, status);
                    if(shopId == null) {
                        sql.bindNull(4);
                    } else {
                        sql.bindLong(4, shopId);
                    }
                    if(categoryId == null) {
                        sql.bindNull(5);
                    } else {
                        sql.bindLong(5, categoryId);
                    }
                    sql.bindLong(6, mustBuy ? 1 : 0);
                    if(price == null) {
                        sql.bindNull(7);
                    } else {
                        sql.bindLong(7, price);
                    }
                    if(notes == null) {
                        sql.bindNull(8);
                    } else {
                        sql.bindString(8, notes);
                    }
                    sql.bindLong(9, itemId);
                    sql.execute();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j("Item", "store exception", e);
        }
    }

    /**
     * Changes only the status column and, unlike store, leaves updated untouched, so a status
     * change does not make this row the latest price source for getLastShopPrice.
     */
    public void updateStatus(int status) {
        // Kept on the item too, so a later store of this item does not write the old status back.
        this.status = status;
        try (SharedDatabase ignored = new DatabaseSession()) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();

            db.beginTransaction();
            try {
                SQLiteStatement sql = db.compileStatement(
                        "UPDATE Item SET status = ? WHERE " +
                                "itemId = ?"
                );

                sql.bindLong(1, status);
                sql.bindLong(2, itemId);
                sql.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j("Item", "updateStatus exception", e);
        }
    }

    @Override
    public String toString() {
        // Example: mustBuy true, quantity 3 and name Milk give "✱ 3 x Milk"; quantity 1 and
        // mustBuy false give just "Milk".
        return (mustBuy ? "✱ " : "") + (quantity != 1 ? quantity + " x " : "") + itemName;
    }

}

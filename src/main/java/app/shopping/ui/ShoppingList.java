/*
 * Row model for the List table, with static and instance helpers that read and write it through
 * SharedDatabase.helper, each inside a DatabaseSession opened in try-with-resources. Reads build
 * ShoppingList or Shop objects from cursors. Writes run in a transaction that commits only when
 * every statement completes. Deletion is soft: rows get a deleted timestamp, and every query here
 * filters on deleted IS NULL. Database failures are caught and logged, so they show up as false,
 * partial or empty results, or as unchanged rows.
 */
package app.shopping.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.shopping.SharedDatabase;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingList extends ListItem {



    private static final String TAG = "ShoppingList";

    public Integer type;
    public String guid;
    /**
     * Filled only when the query supplies a num column; otherwise null.
     */
    public Long itemCount;
    /**
     * Filled only when the query supplies a price column; otherwise null.
     */
    public Long totalPrice;


    public ShoppingList() {
    }



    public ShoppingList(Cursor cursor) {

        // The four required columns are read in order. If one is missing, the exception is logged
        // and the fields after it stay null; for example, with no type column, guid, serverId and
        // label are set but type is not.
        try {
            guid = cursor.getString(cursor.getColumnIndexOrThrow("guid"));
            serverId = cursor.getLong(cursor.getColumnIndexOrThrow("listId"));
            label = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        } catch (Exception e) {
            A1_2.j(TAG, "ShoppingList(cursor) exception", e);
        }


        // optional columns, only present in some queries
        int index = cursor.getColumnIndex("num");
        // getColumnIndex returns -1 for an absent column, unlike getColumnIndexOrThrow above.
        if (index != -1) {
            itemCount = cursor.getLong(index);
        }
        index = cursor.getColumnIndex("price");
        if (index != -1) {
            totalPrice = cursor.getLong(index);
        }
    }



    /**
     * Only non-deleted lists with exactly this name and type count. Any database error is logged
     * and yields false.
     */
    public static boolean exists(String name, int type) {

        String query = "SELECT 1 FROM List WHERE name = ? AND type = ? AND deleted IS NULL LIMIT 1";
        String[] args = new String[] {name, String.valueOf(type)};

        boolean exists = false;

        // Resources close in reverse order, so the cursor is closed before the DatabaseSession.
        try (SharedDatabase dbs = new DatabaseSession(); Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery(query, args)) {
            if (cursor.moveToFirst()) {
                exists = true;
            }
        } catch (Exception e) {
            A1_2.j(TAG,"exists exception", e);
        }
        return exists;
    }


    /**
     * Returns lists of the given type sorted by name. On an error, the lists read before it are
     * still returned.
     */
    public static ArrayList getListsByType(final int listType) {

        final String query = "SELECT * FROM List WHERE type = ? AND deleted IS NULL ORDER BY name";
        final String[] args = new String[]{String.valueOf(listType)};

        final ArrayList list = new ArrayList<>();
        ShoppingList shoppingList;

        try (SharedDatabase dbs = new DatabaseSession(); Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery(query, args)) {
            while (cursor.moveToNext()) {
                shoppingList = new ShoppingList(cursor);
                list.add(shoppingList);
            }
        } catch (Exception e) {
            A1_2.j(TAG,"getListsByName exception", e);
        }
        return list;
    }



    /**
     * Inserts when serverId is null, and otherwise updates the name and type of the existing row.
     */
    public void store() {

        final Integer listType = type;

        try (SharedDatabase dbs = new DatabaseSession()) {

            SQLiteDatabase writableDatabase = SharedDatabase.helper.getWritableDatabase();
            writableDatabase.beginTransaction();
            try {

                if (serverId == null) {

                    // The new list is placed after every other list of its type. With orders 1, 2
                    // and 5 it gets 6, and when the type has no lists, IFNULL turns the missing
                    // MAX into 0, giving 1.
                    SQLiteStatement stmt = writableDatabase.compileStatement("INSERT INTO List(name, type, guid, listOrder) VALUES (?,?,?, (SELECT IFNULL(MAX(listOrder),0)+1 FROM List WHERE type = ?))");

                    stmt.bindString(1, label);
                    stmt.bindLong(2, listType);
                    // A list without a guid gets a random UUID, kept in memory too so that an export
                    // right after creation carries it.
                    stmt.bindString(3, guid == null ? (guid = UUID.randomUUID().toString()) : guid);
                    stmt.bindLong(4, listType);
                    // executeInsert returns the new row's ID, which becomes serverId, so a second
                    // store() call takes the update branch.
                    serverId = stmt.executeInsert();
                } else {

                    // The update leaves guid and listOrder as they are.
                    SQLiteStatement stmt = writableDatabase.compileStatement("UPDATE List SET name = ?, type = ? WHERE listId = ?");

                    stmt.bindString(1, label);
                    stmt.bindLong(2, listType);
                    stmt.bindLong(3, serverId);
                    stmt.execute();
                }
                // If a statement throws, the transaction is rolled back and the exception goes to
                // the log.
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }

        } catch (Exception e) {
            A1_2.j(TAG,"store exception", e);
        }
    }

    /**
     * Copies items from sourceList into this list in one transaction. Both lists' serverIds and
     * the given id list are passed through to Item.copyItemsToList.
     */
    public void append(final ShoppingList sourceList, final ArrayList checkedItemIds) {

        try (SharedDatabase dbs = new DatabaseSession()) {

            SQLiteDatabase writableDatabase = SharedDatabase.helper.getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                Item.copyItemsToList(writableDatabase, serverId, sourceList.serverId, checkedItemIds);
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j(TAG,"append exception", e);
        }
    }


    public void deleteAllItems() {

        try (SharedDatabase dbs = new DatabaseSession()) {

            SQLiteDatabase writableDatabase = SharedDatabase.helper.getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                long id = serverId;

                // Items are soft-deleted by setting deleted to the current Unix time in seconds;
                // the rows stay in the table.
                SQLiteStatement stmt = writableDatabase.compileStatement("UPDATE Item SET deleted = strftime('%s','now') WHERE listId = ?");
                stmt.bindLong(1, id);
                stmt.execute();

                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j(TAG,"deleteAllItems exception", e);
        }
    }


    public void markDeleted(final boolean delete) {

        // The SQL fragment is one of two fixed strings, and the list id is bound as a parameter.
        // False writes NULL, which makes the list visible again to the deleted IS NULL queries.
        final String updated = delete ? "strftime('%s','now')" : "NULL";
        final String stmt = "UPDATE List SET deleted = " + updated + " WHERE listId = ?";

        try (SharedDatabase dbs = new DatabaseSession()) {

            final SQLiteDatabase writableDatabase = SharedDatabase.helper.getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                final SQLiteStatement sqLiteStatement = writableDatabase.compileStatement(stmt);
                sqLiteStatement.bindLong(1, serverId);
                sqLiteStatement.execute();
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j(TAG,"markDeleted exception", e);
        }
    }


    /**
     * Writes guid, name and type only, not serverId. With org.json, putting a null value removes
     * the key, so a null guid or type is left out.
     */
    public void toJson(JSONObject json) throws JSONException {
        json.put("guid", guid);
        json.put("listName", label);
        json.put("type", type);
    }


    public ArrayList getOtherLists() {

        // Lists of every type are included, except the one with this list's serverId.
        String query = "SELECT * FROM List WHERE deleted IS NULL AND listId <> ? ORDER BY name";
        String[] args = new String[]{String.valueOf(serverId)};

        final ArrayList list = new ArrayList<>();
        ShoppingList shoppingList;

        try (SharedDatabase dbs = new DatabaseSession(); Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery(query, args)) {
            while (cursor.moveToNext()) {
                shoppingList = new ShoppingList(cursor);
                list.add(shoppingList);
            }
        } catch (Exception e) {
            A1_2.j(TAG,"getOtherLists exception", e);
        }
        return list;
    }



    public ArrayList getShops() {

        // Returns each distinct shop that has a name among this list's non-deleted items, in
        // shopOrder.
        final String query = "SELECT DISTINCT shopId, shopName, shopColor FROM vItem WHERE listId = ? AND deleted IS NULL AND shopId NOT NULL AND shopName NOT NULL ORDER BY shopOrder";

        // serverId must be set: this call runs outside the try block, so a null id throws to the
        // caller instead of being logged.
        final String[] args = new String[]{serverId.toString()};

        final ArrayList list = new ArrayList<>();
        Shop shop;

        try (SharedDatabase dbs = new DatabaseSession(); Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery(query, args)) {
            while (cursor.moveToNext()) {
                shop = new Shop(cursor);
                list.add(shop);
            }
        } catch (Exception e) {
            A1_2.j(TAG,"getShops exception", e);
        }
        return list;
    }
}

package app.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import schema.SchemaCallback;

import java.util.HashSet;
import java.util.Set;

/**
 * A plain Application, so the app's own start does not open or create the database before the test
 * does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShoppingDbHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Names of all schema objects of one type: "table", "view" or "index".
     */
    private static Set<String> names(SQLiteDatabase database, String type) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] {type})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /**
     * Reads the first column of the first row, so the query must return at least one row.
     */
    private static long count(SQLiteDatabase database, String sql) {
        try (Cursor cursor = database.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void newDatabaseHasTheVersion5Schema() {
        // SchemaCallback(20) only has to be non-null for the helper.
        SQLiteDatabase database = new ShoppingDbHelper(context, new SchemaCallback(20)).getWritableDatabase();

        assertEquals(5, database.getVersion());
        assertTrue(context.getDatabasePath("shopping.db").exists());
        assertTrue(names(database, "table").containsAll(Set.of("Shop", "ShopCategory", "Category", "Item", "List")));
        assertTrue(names(database, "view").contains("vItem"));
        assertTrue(names(database, "index").contains("Item_ListId"));
        // Only listId and itemName are given, so the view shows the column defaults.
        database.execSQL("INSERT INTO Item (listId, itemName) VALUES (1, 'Milk')");
        try (Cursor item = database.rawQuery("SELECT quantity, status, mustBuy, shopName FROM vItem", null)) {
            item.moveToFirst();
            assertEquals(1, item.getInt(0));
            assertEquals(10, item.getInt(1));
            assertEquals(0, item.getInt(2));
            // No shop is set, so shopName comes back null.
            assertTrue(item.isNull(3));
        }
        database.close();
    }

    @Test
    public void version2DatabaseIsUpgradedToVersion5() {
        // The version 2 file is built by hand so the helper takes its upgrade path instead of
        // create.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("shopping.db"), null);
        old.execSQL("CREATE TABLE Shop (shopId INTEGER PRIMARY KEY AUTOINCREMENT,shopName TEXT,shopColor INTEGER)");
        old.execSQL("CREATE TABLE ShopCategory (shopId INTEGER,categoryId INTEGER,categoryOrder INTEGER)");
        old.execSQL("CREATE TABLE Category (categoryId INTEGER PRIMARY KEY AUTOINCREMENT,categoryName TEXT,categoryColor INTEGER)");
        old.execSQL("CREATE TABLE Item (itemId INTEGER PRIMARY KEY AUTOINCREMENT,listId INTEGER,itemName TEXT,quantity INTEGER DEFAULT 1,itemOrder INTEGER,status INTEGER DEFAULT 10,shopId INTEGER,categoryId INTEGER,mustBuy INTEGER DEFAULT 0,notes TEXT)");
        old.execSQL("CREATE TABLE List (listId INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,type INTEGER DEFAULT 0,created INTEGER DEFAULT CURRENT_TIMESTAMP,deleted INTEGER)");
        // A table that the upgrade must drop.
        old.execSQL("CREATE TABLE Import (importId INTEGER)");
        // These shops get ids 1, 2 and 3 as B, A and C. Shop order follows the names, so A gets
        // order 1 and C gets order 3.
        old.execSQL("INSERT INTO Shop (shopName) VALUES ('B'), ('A'), ('C')");
        // categoryOrder 7 must carry over into shopCategoryOrder.
        old.execSQL("INSERT INTO ShopCategory VALUES (1, 1, 7)");
        // Each of the two lists needs its own guid, and listOrder follows insert order, so Party
        // gets 2.
        old.execSQL("INSERT INTO List (name) VALUES ('Week'), ('Party')");
        old.execSQL("INSERT INTO Item (listId, itemName) VALUES (1, 'Milk')");
        // Version 2 makes the helper run every step from 2 up to 5.
        old.setVersion(2);
        old.close();

        SQLiteDatabase database = new ShoppingDbHelper(context, new SchemaCallback(20)).getWritableDatabase();

        assertEquals(5, database.getVersion());
        assertEquals(2, count(database, "SELECT COUNT(DISTINCT guid) FROM List WHERE guid IS NOT NULL"));
        assertEquals(2, count(database, "SELECT listOrder FROM List WHERE name = 'Party'"));
        assertEquals(1, count(database, "SELECT shopOrder FROM Shop WHERE shopName = 'A'"));
        assertEquals(3, count(database, "SELECT shopOrder FROM Shop WHERE shopName = 'C'"));
        assertEquals(7, count(database, "SELECT shopCategoryOrder FROM ShopCategory"));
        // An item carried over has updated set to 1.
        assertEquals(1, count(database, "SELECT updated FROM Item"));
        assertTrue(names(database, "table").contains("List") && !names(database, "table").contains("Import"));
        assertTrue(names(database, "index").containsAll(Set.of("ShopCategoryIdx", "ListIdx")));
        // vItem must expose price and deleted after the upgrade.
        try (Cursor item = database.rawQuery("SELECT price, deleted FROM vItem", null)) {
            assertNotNull(item);
            assertEquals(1, item.getCount());
        }
        database.close();
    }
}

/*
 * Creates and migrates the SQLite schema for shopping lists, items, shops and categories, stored
 * in shopping.db at schema version 5. onCreate builds the tables, an Item index and the vItem view
 * directly, while onUpgrade applies version-gated steps to an existing file and then rebuilds
 * vItem. The vItem view joins each item to its shop and category, skipping deleted ones, so
 * readers get names, colours and sort orders in one row.
 */
package app.shopping;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.measurement.A1_2;

import schema.SchemaCallback;

import java.util.UUID;

public final class ShoppingDbHelper extends SQLiteOpenHelper {
    public final SchemaCallback schemaCallback;

    public ShoppingDbHelper(Context context, SchemaCallback schemaCallback) {
        // SQLiteOpenHelper calls onCreate when the file is new and onUpgrade when the stored
        // version is below 5; for example a version-3 file runs only the price column and the two
        // index steps, plus the view rebuild.
        super(context, "shopping.db", null, 5);
        this.schemaCallback = schemaCallback;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        schemaCallback.getClass();
        database.execSQL("CREATE TABLE IF NOT EXISTS Shop (shopId INTEGER PRIMARY KEY AUTOINCREMENT,shopName TEXT,shopColor INTEGER,deleted INTEGER DEFAULT 0,shopOrder INTEGER DEFAULT 0)");
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopCategory (shopId INTEGER,categoryId INTEGER,shopCategoryOrder INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS Category (categoryId INTEGER PRIMARY KEY AUTOINCREMENT,categoryName TEXT,categoryColor INTEGER,deleted INTEGER DEFAULT 0,categoryOrder INTEGER DEFAULT 0)");
        database.execSQL("CREATE TABLE IF NOT EXISTS Item (itemId INTEGER PRIMARY KEY AUTOINCREMENT,listId INTEGER,updated INTEGER,itemName TEXT,quantity INTEGER DEFAULT 1,itemOrder INTEGER,status INTEGER DEFAULT " + 10 + ",shopId INTEGER,categoryId INTEGER,mustBuy INTEGER DEFAULT 0,price INTEGER,deleted INTEGER,notes TEXT)");
        database.execSQL("CREATE INDEX Item_ListId ON Item(listId)");
        // Dropping first makes CREATE VIEW IF NOT EXISTS replace any earlier definition instead of
        // silently keeping it.
        database.execSQL("DROP VIEW IF EXISTS vItem");
        // If an item has a live shop but no ShopCategory row pairing that shop and category,
        // categoryName and categoryOrder come back NULL, while categoryColor is still filled;
        // items without a shop keep their category fields.
        database.execSQL("CREATE VIEW IF NOT EXISTS vItem AS SELECT Item.*,        Shop.shopName, Shop.shopColor, Shop.shopOrder,        (CASE WHEN Shop.shopId IS NOT NULL AND ShopCategory.categoryId IS NULL        THEN NULL ELSE Category.categoryName END) AS categoryName,        Category.categoryColor,        (CASE WHEN Shop.shopId IS NOT NULL AND ShopCategory.categoryId IS NULL        THEN NULL ELSE Category.categoryOrder END) AS categoryOrder,        ShopCategory.shopCategoryOrder FROM Item LEFT JOIN Shop ON Shop.shopId = Item.shopId AND Shop.deleted = 0 LEFT JOIN Category ON Category.categoryId = Item.categoryId AND Category.deleted = 0 LEFT JOIN ShopCategory ON (ShopCategory.shopId = Item.shopId                            AND ShopCategory.categoryId = Item.CategoryId) ");
        database.execSQL("CREATE TABLE IF NOT EXISTS List (listId INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,type INTEGER DEFAULT 0,created INTEGER DEFAULT CURRENT_TIMESTAMP,deleted INTEGER,listOrder INTEGER DEFAULT 0,guid TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        schemaCallback.getClass();
        // The steps are grouped by table rather than by version, so a very old file runs the Shop,
        // ShopCategory, Category and Item changes in that order.
        if (oldVersion < 3) {
            database.execSQL("ALTER TABLE Shop ADD COLUMN deleted INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE Shop ADD COLUMN shopOrder INTEGER DEFAULT 0");
            // Ranks live shops alphabetically from 1: shops named Apple, Bakery and Corner get 1,
            // 2 and 3, and two shops with the same name share a rank.
            database.execSQL("UPDATE Shop SET shopOrder = 1 + (SELECT COUNT(*) FROM Shop b WHERE b.deleted = 0 AND b.shopName < Shop.shopName) WHERE deleted = 0");
            database.execSQL("ALTER TABLE ShopCategory ADD COLUMN shopCategoryOrder DEFAULT 0");
            // Copies the old per-shop category order into the new column and then clears the
            // original one.
            database.execSQL("UPDATE ShopCategory SET shopCategoryOrder = categoryOrder");
            database.execSQL("UPDATE ShopCategory SET categoryOrder = NULL");
        }
        if (oldVersion < 5) {
            database.execSQL("CREATE INDEX ShopCategoryIdx ON ShopCategory(shopId,categoryId)");
        }
        if (oldVersion < 3) {
            database.execSQL("ALTER TABLE Category ADD COLUMN deleted INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE Category ADD COLUMN categoryOrder INTEGER DEFAULT 0");
            database.execSQL("UPDATE Category SET categoryOrder = 1 + (SELECT COUNT(*) FROM Category b WHERE b.deleted = 0 AND b.categoryName < Category.categoryName) WHERE deleted = 0");
        }
        if (oldVersion < 3) {
            database.execSQL("ALTER TABLE Item ADD COLUMN deleted INTEGER");
            database.execSQL("ALTER TABLE Item ADD COLUMN updated INTEGER");
            // Seeds updated from the item id, so existing items get increasing values in insertion
            // order.
            database.execSQL("UPDATE Item SET updated = itemid");
        }
        if (oldVersion < 4) {
            database.execSQL("ALTER TABLE Item ADD COLUMN price INTEGER");
        }
        // Runs on every upgrade, whatever oldVersion is, after the Item columns above exist.
        database.execSQL("DROP VIEW IF EXISTS vItem");
        database.execSQL("CREATE VIEW IF NOT EXISTS vItem AS SELECT Item.*,        Shop.shopName, Shop.shopColor, Shop.shopOrder,        (CASE WHEN Shop.shopId IS NOT NULL AND ShopCategory.categoryId IS NULL        THEN NULL ELSE Category.categoryName END) AS categoryName,        Category.categoryColor,        (CASE WHEN Shop.shopId IS NOT NULL AND ShopCategory.categoryId IS NULL        THEN NULL ELSE Category.categoryOrder END) AS categoryOrder,        ShopCategory.shopCategoryOrder FROM Item LEFT JOIN Shop ON Shop.shopId = Item.shopId AND Shop.deleted = 0 LEFT JOIN Category ON Category.categoryId = Item.categoryId AND Category.deleted = 0 LEFT JOIN ShopCategory ON (ShopCategory.shopId = Item.shopId                            AND ShopCategory.categoryId = Item.CategoryId) ");
        if (oldVersion < 2) {
            database.execSQL("ALTER TABLE List ADD COLUMN type INTEGER DEFAULT 0");
        }
        if (oldVersion < 3) {
            database.execSQL("ALTER TABLE List ADD COLUMN listOrder INTEGER");
            // Existing lists keep their creation order, since listId grows with each insert.
            database.execSQL("UPDATE List SET listOrder = listId");
            database.execSQL("DROP TABLE Import");
            database.execSQL("ALTER TABLE List ADD COLUMN guid TEXT");
            // Give every existing list its own guid
            try (var listCursor = database.rawQuery("SELECT listId FROM List", null)) {
                while (listCursor.moveToNext()) {
                    // A failure on one row is logged and the loop goes on, so the other lists
                    // still get their guids.
                    try {
                        long loadingId = listCursor.getLong(listCursor.getColumnIndexOrThrow("listId"));
                        // A fresh random UUID per row, so each list gets its own value.
                        String guid = UUID.randomUUID().toString();
                        var updateStatement = database.compileStatement("UPDATE List SET guid = ? WHERE listId = ?");
                        updateStatement.bindString(1, guid);
                        updateStatement.bindLong(2, loadingId);
                        updateStatement.execute();
                    } catch (Exception e) {
                        A1_2.j("ShoppingList", "onUpgrade exception", e);
                    }
                }
            }
        }
        // Version-5 databases already have this index and skip this step.
        if (oldVersion < 5) {
            database.execSQL("CREATE INDEX ListIdx ON List(type)");
        }
    }
}

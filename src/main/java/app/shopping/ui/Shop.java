/*
 * Shop is a ListItem mapped to the Shop table, with serverId holding shopId, label holding
 * shopName and sortOrder holding shopColor. Every database method opens a DatabaseSession in
 * try-with-resources around its work on SharedDatabase.helper's writable database, so
 * DatabaseInitializer.initialize must have set the helper first. All exceptions are caught and
 * passed to A1_2.j. The caller then gets null, false, the rows read so far, or no change. The
 * ShopCategory table links shops to categories with an order per shop.
 */
package app.shopping.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.shopping.SharedDatabase;

//___________________________________________________________________________________________________________________________________
// КЛАСС МАГАЗИНА
//
public final class Shop extends ListItem {

    private static final String TAG = "Shop";

    public Shop() {
    }

    public Shop( String name ) { label = name; }

    /**
     * Reads the row at the cursor's current position. A missing column stops the remaining reads
     * in order (id, name, then shopColor), leaving the later fields at their defaults, and is
     * reported rather than thrown.
     */
    public Shop( Cursor cu ) {

        try {
            serverId  = cu.getLong( cu.getColumnIndexOrThrow( "shopId" ) );
            label     = cu.getString( cu.getColumnIndexOrThrow( "shopName" ) );
            sortOrder = cu.getInt( cu.getColumnIndexOrThrow( "shopColor" ) );
        }
        catch( Exception e ) {
            A1_2.j( TAG, "Shop(cursor) exception", e );
        }

        int i = cu.getColumnIndex( "shopOrder" );
        if( i != -1 ) cu.getInt( i );
    }

    // КОПИРОВАНИЕ МАГАЗИНА
    public Shop( Shop copyIn ) {
        // serverId is copied too, so calling store on the copy updates the same row rather than
        // inserting a new one.
        serverId  = copyIn.serverId;
        label     = copyIn.label;
        sortOrder = copyIn.sortOrder;
    }

    // ДОБАВЛЕНИЕ КАТЕГОРИИ К МАГАЗИНУ
    public static void addToCategory( long shopId, long categoryId ) {
        String[] args = new String[]{ String.valueOf( shopId ), String.valueOf( categoryId ) };

        try( DatabaseSession ignored = new DatabaseSession()) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
            boolean exists;
            // This existence check keeps the same shop-category pair from being inserted twice.
            try( Cursor cu = db.rawQuery(
                "SELECT 1 FROM ShopCategory WHERE shopId = ? AND categoryId = ? LIMIT 1",
                args ) ) {
                exists = cu.moveToFirst();
            }
            if( !exists ) {
                try {
                    db.beginTransaction();
                    // The new link's order is the shop's current link count plus one; for example,
                    // a shop with 3 categories gives the new one 4.
                    SQLiteStatement stm = db.compileStatement(
                        "INSERT INTO ShopCategory (shopId, categoryId, shopCategoryOrder) " +
                        "SELECT ?,?, (SELECT COUNT(*)+1 FROM ShopCategory WHERE shopId = ?)" );
                    stm.bindLong( 1, shopId     );
                    stm.bindLong( 2, categoryId );
                    stm.bindLong( 3, shopId );
                    stm.execute();
                    db.setTransactionSuccessful();
                }
                catch( Exception e ) {
                    A1_2.j( TAG, "addIfNotExists exception", e );
                }
                finally {
                    db.endTransaction();
                }
            }
        }
        catch( Exception e ) {
            A1_2.j( TAG, "addIfNotExists exception", e );
        }
    }

    // ПОЛУЧИТЬ МАГАЗИН ИЗ БД ПО НАИМЕНОВАНИЮ
    public static Shop findByName( String name ) {
        // Returns null when no row matches or on error. Deleted shops are not filtered out, and
        // with several matches only the first row is used.
        Shop shop = null;
        String[] args    = new String[] { name };
        String   columns = "SELECT * FROM Shop WHERE shopName = ?";

        try( DatabaseSession ignored = new DatabaseSession() ) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();

            try( Cursor cu = db.rawQuery( columns, args ) ) {

              if( cu.moveToFirst() ) {
                  shop = new Shop( cu );
              }
          }
        }
        catch( Exception e ) {
            A1_2.j( TAG, "get exception", e );
        }

        return shop;
    }

    // ПОЛУЧИТЬ МАГАЗИНЫ ИЗ БД ОТСОРТИРОВАННЫЕ ПО НАЗВАНИЮ
    public static ArrayList<Shop> getShopsByName() {
        // Only rows with deleted = 0 are read; an error part-way through returns the shops read up
        // to that point.
        var shops = new ArrayList<Shop>();

        try( DatabaseSession ignored = new DatabaseSession() ) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();

            try( Cursor cu = db.rawQuery( "SELECT * FROM Shop WHERE deleted = 0 ORDER BY shopName",
                                          null ) ) {

                while( cu.moveToNext() ) {
                    shops.add( new Shop( cu ) );
                }
            }
        }
        catch( Exception e ) {
            A1_2.j( TAG, "getShopsByName", e );
        }

        return shops;
    }

    // ПОЛУЧИТЬ МАГАЗИНЫ ИЗ БД ОТСОРТИРОВАННЫЕ ПО ПОЛЬЗОВАТЕЛЬСКОМУ ОПРЕДЕЛЕНИЮ
    public static ArrayList<Shop> getShopsByOrder()
    {
        // Same as getShopsByName but ordered by shopOrder, the position that store assigns on
        // insert.
        var shops = new ArrayList<Shop>();

        try( DatabaseSession ignored = new DatabaseSession() ) {

            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();

            try( Cursor cu = db.rawQuery( "SELECT * FROM Shop WHERE deleted = 0 ORDER BY shopOrder",
                                          null ) ) {

                while( cu.moveToNext() )
                    shops.add( new Shop( cu ) );
            }
        }
        catch( Exception e ) {
            A1_2.j( TAG, "getShopsByOrder exception", e );
        }

        return shops;
    }

    // ВЕРНУТЬ ПЕРВУЮ БУКВУ СЛОВА
    public static String firstLetter( String shopName ) {
        // Removes every run of characters that are neither letters nor digits, then upper-cases
        // the first character left. For example, "  &apples" gives "A" and "!!!" gives "". A null
        // name throws.
        String cleaned = shopName.replaceAll("[^\\p{L}\\p{N}]+", "");
        return cleaned.isEmpty() ? "" : cleaned.substring( 0, 1 ).toUpperCase();
    }

    // СФОРМИРОВАТЬ JSON ОБЪЕКТ
    public final JSONObject toJson() throws JSONException {
        // The keys match the column names the cursor constructor reads. A null serverId or label
        // leaves that key out, since JSONObject.put with null removes the mapping.
        JSONObject shopJson = new JSONObject();

        shopJson.put( "shopId",    serverId  );
        shopJson.put( "shopName",  label  );
        shopJson.put( "shopColor", sortOrder );

        return shopJson;
    }

    // МАГАЗИН ЕСТЬ В ТЕКУЩЕЙ КАТЕГОРИИ
    public final boolean isCategoryAssigned( Long categoryId ) {
        // A null id answers false without running a query.
        if( categoryId == null ) return false;
        boolean exists = false;
        String[] args = new String[]{ String.valueOf( serverId ), String.valueOf( categoryId ) };

        try( DatabaseSession ignored = new DatabaseSession() ) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();

            try( Cursor cu = db.rawQuery(
                "SELECT 1 FROM ShopCategory WHERE shopId = ? AND categoryId = ? LIMIT 1",
                args ) ) {
                if(cu.moveToFirst()) exists = true;
            }
        }
        catch( Exception e ) {
            A1_2.j( TAG, "isCategoryAssigned exception", e );
        }

        return exists;
    }

    // ВЫПОЛНИТЬ ЛОГИЧЕСКОЕ УДАЛЕНИЕ ЭЛЕМЕНТА
    public final void markDeleted( boolean deleted ) {

        // The flag is stored as 1 or 0 and the row stays in the table; rows with deleted = 1 drop
        // out of both list queries.
        try( DatabaseSession ignored = new DatabaseSession() ) {
            final SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
            db.beginTransaction();
            try {

                SQLiteStatement stm = db.compileStatement(
                    "UPDATE Shop SET deleted = ? WHERE shopId = ?" );

                stm.bindLong( 1, deleted ? 1 : 0 );
                // A shop with no serverId fails when unboxing here; the exception is caught below
                // and nothing changes.
                stm.bindLong( 2, serverId );
                stm.execute();

                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        catch(Exception e) {
            A1_2.j( TAG, "markDeleted exception", e );
        }
    }

    // ЗАПИСЬ ДАННЫХ МАГАЗИНА В БД
    public final void store() {
        try( DatabaseSession ignored = new DatabaseSession() ) {
            final SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
            db.beginTransaction();
            try {

                // A null serverId means the shop has no row yet. The insert places it one past the
                // largest shopOrder among non-deleted shops: a maximum of 5 gives 6, and an empty
                // table gives 1. The row id returned by executeInsert becomes serverId.
                if( serverId == null ) {
                    SQLiteStatement stm = db.compileStatement(
                        "INSERT INTO Shop(shopName,shopColor,shopOrder) " +
                            "VALUES (?,?, 1 + (SELECT IFNULL(MAX(shopOrder),0) FROM Shop WHERE deleted= 0))" );

                    // A null label makes bindString throw, so the insert is skipped and the error
                    // reported.
                    stm.bindString( 1, label );
                    stm.bindLong( 2, sortOrder );
                    serverId = stm.executeInsert();
                }
                else {
                    // An update changes only name and shopColor; shopOrder and deleted keep their
                    // stored values.
                    SQLiteStatement stm = db.compileStatement(
                        "UPDATE Shop SET shopName = ?, shopColor = ? WHERE shopId = ?" );

                    stm.bindString( 1, label );
                    stm.bindLong( 2, sortOrder );
                    stm.bindLong( 3, serverId );
                    stm.execute();
                }
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        catch(Exception e) {
            A1_2.j( TAG, "store exception", e );
        }
    }
}

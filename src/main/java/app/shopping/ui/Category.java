/*
 * Represents a shopping category row from the Category table and handles its storage. The static
 * queries open a session, run SQL and map each cursor row through the Cursor constructor, while
 * store and markDeleted write an instance back inside a transaction. The inherited serverId holds
 * the row id and is null until the first store; label holds categoryName, and sortOrder holds the
 * categoryColor value. Rows are soft-deleted through a deleted flag, which the list queries filter
 * out. Database failures are caught and passed to A1_2.j, so callers get null, an empty or partial
 * list, or an unchanged row instead of an exception.
 */
package app.shopping.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shopping.SharedDatabase;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class Category extends ListItem {


    public Category(Category category) {
        serverId = category.serverId;
        label = category.label;
        sortOrder = category.sortOrder;
    }

    /**
     * Maps the row the cursor is already positioned on. If a required column is missing, the
     * exception is caught, so fields read before it keep their values and the rest stay unset.
     */
    public Category(Cursor cursorTable) {
        try {
            serverId = cursorTable.getLong(cursorTable.getColumnIndexOrThrow("categoryId"));
            label = cursorTable.getString(cursorTable.getColumnIndexOrThrow("categoryName"));
            sortOrder = cursorTable.getInt(cursorTable.getColumnIndexOrThrow("categoryColor"));
        } catch (Exception e) {
            A1_2.j("Category","Category(cursor) exception",e);
        }
        // the order column is read when present, but its value is not kept
        int index = cursorTable.getColumnIndex("categoryOrder");
        if (index != -1) {
            cursorTable.getInt(index);
        }
    }

    public Category() {}


    @Nullable
    public static Category findByName(@NonNull final String categoryName) {
        Category result = null;
        // The session is declared before the cursor, so try-with-resources closes the cursor first
        // and the session last.
        try (SharedDatabase ignored = new DatabaseSession();
	     Cursor cursorTable = 
		SharedDatabase.helper.getWritableDatabase().rawQuery("SELECT * FROM Category WHERE categoryName = ?",
                new String[]{categoryName});) 
	{
            // Only the first match is used, and deleted rows are not excluded, so a soft-deleted
            // category can be returned; null means no match or an error.
            if (cursorTable.moveToFirst()) {
                result = new Category(cursorTable);
            }
        } catch (Exception e) {
            A1_2.j("Category","get exception",e);
        }
        return result;
    }


    public static ArrayList<Category> getCategoriesByName() {
        ArrayList<Category> result = new ArrayList<>();
        try (SharedDatabase ignored = new DatabaseSession();
	     Cursor cursorTable = 
		SharedDatabase.helper.getWritableDatabase().rawQuery("SELECT * FROM Category WHERE deleted = 0 ORDER BY categoryName",null);)
	{
            while (cursorTable.moveToNext()) {
                result.add(new Category(cursorTable));
            }
        } catch (Exception e) {
            A1_2.j("Category","getCategoriesByName exception",e);
        }
        return result;
    }


    public static ArrayList<Category> getCategoriesByOrder() {
        ArrayList<Category> result = new ArrayList<>();
        try (SharedDatabase ignored = new DatabaseSession();
	     Cursor cursorTable = 
		SharedDatabase.helper.getWritableDatabase().rawQuery("SELECT * FROM Category WHERE deleted = 0 ORDER BY categoryOrder",null);)
	{
            while (cursorTable.moveToNext()) {
                result.add(new Category(cursorTable));
            }
        } catch (Exception e) {
            A1_2.j("Category","getCategoriesByOrder exception",e);
        }
        return result;
    }


    /**
     * order is appended after ORDER BY exactly as passed, so it must be a valid SQL expression
     * over the selected columns.
     */
    public static ArrayList<Category> getShopCategories(String order, long shopId) {
        ArrayList<Category> result = new ArrayList<>();
        // Only three columns are selected, so each Category built from a row skips the
        // categoryOrder lookup; DISTINCT keeps one row per category even if ShopCategory links it
        // to the shop more than once.
        String query = "SELECT DISTINCT Category.categoryId, Category.categoryName, Category.categoryColor FROM ShopCategory, Category WHERE ShopCategory.shopId = ? AND Category.categoryId = ShopCategory.categoryId AND Category.deleted = 0 ORDER BY "
                .concat(order);
        try (SharedDatabase ignored = new DatabaseSession();
             Cursor cursorTable = SharedDatabase.helper.getWritableDatabase().
                     rawQuery(query, new String[]{String.valueOf(shopId)})) {
            while (cursorTable.moveToNext()) {
                result.add(new Category(cursorTable));
            }
        } catch (Exception e) {
            A1_2.j("Category","getShopCategories",e);
        }
        return result;
    }


    /**
     * Builds a badge of at most two characters: punctuation is stripped, then the text is split on
     * whitespace that precedes a word character. "Fresh Fruit!" gives "FF", "Dairy and Eggs" uses
     * only the first two words and gives "DA", "bread" gives "Br" and "x" gives "X"; "!!!" strips
     * to an empty string, which split returns as one empty word, so the result is "".
     */
    @NonNull
    public static String initials(String text) {
        String shortCommand = text.replaceAll("[^\\p{L}\\p{N} ]+", "").trim();
        String[] words = shortCommand.split("\\s\\b");
        if (words.length > 1) {
            return String.format("%c%c", words[0].toUpperCase().charAt(0), words[1].toUpperCase().charAt(0));
        } else if (words[0].isEmpty()) {
            return "";
        } else if (words[0].length() == 1) {
            return words[0].substring(0, 1).toUpperCase();
        }
        return String.format("%c%c", words[0].toUpperCase().charAt(0), words[0].toLowerCase().charAt(1));
    }


    /**
     * Keys reuse the database column names, so sortOrder is written under categoryColor.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("categoryId", serverId);
        json.put("categoryName", label);
        json.put("categoryColor", sortOrder);
        return json;
    }


    /**
     Marks the category as deleted or undeleted in the database.
     @param deleted true to mark the category as deleted, false to mark it as undeleted
     */
    public void markDeleted(boolean deleted) {
        try (SharedDatabase ignored = new DatabaseSession()) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
            // If execute throws, the transaction is rolled back and the exception is only logged.
            db.beginTransaction();
            try {
                SQLiteStatement statement = db.compileStatement("UPDATE Category SET deleted = ? WHERE categoryId = ?");
                // The flag is stored as 1 or 0 to match the deleted = 0 filter in the list
                // queries.
                statement.bindLong(1, deleted ? 1L : 0L);
                statement.bindLong(2, serverId);
                statement.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j("Category","markDeleted exception",e);
        }
    }


    /**
     insert/update category record
     */
    public void store() {
        try (SharedDatabase ignored = new DatabaseSession()) {
            SQLiteDatabase db = SharedDatabase.helper.getWritableDatabase();
            db.beginTransaction();
            try {
                // A null serverId means the category has never been stored, so it is inserted;
                // otherwise the existing row is updated by id.
                if (serverId == null) {
                    // The new row goes to the end of the order: 1 plus the highest categoryOrder
                    // among non-deleted rows, or 1 when there are none; active orders 1, 2 and 5
                    // give 6.
                    SQLiteStatement statement = db.compileStatement(
                            "INSERT INTO Category(categoryName,categoryColor,categoryOrder) " +
                            "VALUES (?,?, 1 + (SELECT IFNULL(MAX(categoryOrder),0) FROM Category WHERE deleted= 0))");
                    statement.bindString(1, label);
                    statement.bindLong(2, sortOrder);
                    // Keeping the new row id makes the next store call take the update path.
                    serverId = statement.executeInsert();
                } else {
                    // The update leaves categoryOrder and deleted untouched.
                    SQLiteStatement statement = db.compileStatement("UPDATE Category SET categoryName = ?, categoryColor = ?" +
                            " WHERE categoryId = ?");
                    statement.bindString(1, label);
                    statement.bindLong(2, sortOrder);
                    statement.bindLong(3, serverId);
                    statement.execute();
                }
                // Success is marked only after the write, so endTransaction commits; if a step
                // throws, the transaction rolls back and the exception is logged.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            A1_2.j("Category","store exception",e);
        }
    }


}

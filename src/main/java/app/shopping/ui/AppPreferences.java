/*
 * Holds app-wide settings state and the helpers that read it: static SharedPreferences handles, a
 * map of configuration overrides, and two option lists that SettingsFragment fills once and keeps
 * here. Color codes become ColorOption values through resolveStyle, which applyTextStyle and
 * tintImage both call to color text, input boxes and images. Filter codes 20, 30 and 40 link
 * getDefaultFilters, which picks them from stored flags, with applyFilterStyle, which draws each
 * with its own text style. purgeOldData uses the stored retention choice to clean the database,
 * and prefs must be assigned before any method that reads it runs.
 */
package app.shopping.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import app.shopping.RatingHelper;
import app.shopping.SharedDatabase;
import app.tasks.ConfigValue;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import colors.ColorOption;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class is abstract and every member is static, so it is used as a shared holder and never
 * instantiated; the warning suppression covers the raw HashMap and ArrayList uses below.
 */
@SuppressWarnings("unchecked")
public abstract class AppPreferences {

    /**
     * Maps a setting name to a ConfigValue; both override getters cast each value to ConfigValue,
     * so a value of any other type throws ClassCastException. A null map means no overrides, and
     * the getters fall back to their defaults.
     */
    public static HashMap settingOverrides;

    /**
     * Every preference read in this class goes through this field directly, so it must be set
     * first or the call throws NullPointerException.
     */
    public static SharedPreferences prefs;

    /**
     * Written by requestRating, which sets ratingCount to -1 once the store page has opened.
     */
    public static SharedPreferences ratingPrefs;

    /**
     * Filled the first time SettingsFragment creates its view and then reused by later fragment
     * instances rather than rebuilt.
     */
    public static ItemList listOrderOptions;

    /**
     * Five entries whose positions 0 to 4 are the deletionRetention values that purgeOldData
     * switches on.
     */
    public static ItemList retentionOptions;

    public static ItemList colorOptions;

    // color settings

    public static final int[] colorCodes = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 160};

    /**
     * Colors an item's entry field from its sortOrder, read as a color code: the text takes the
     * style's textColor, and when a TextInputLayout is given, its box background and end icon
     * follow the same style. With a null layout only the text is styled.
     */
    public static void applyTextStyle(TextInputLayout ti, AutoCompleteTextView text, ListItem item) {

        // get the style based upon provided color code
        ColorOption colorOption = resolveStyle(text.getContext(), item.sortOrder);

        // apply to the text
        text.setTextColor(colorOption.textColor);

        // apply to text input layout if present
        if (ti != null) {
            ti.setBoxBackgroundColor(colorOption.backgroundColor);
            // The end icon takes the text color, so it matches the text drawn over the same box
            // background.
            ti.setEndIconTintList(ColorStateList.valueOf(colorOption.textColor));
        }

    }

    /**
     * Maps a color code to a ColorOption holding the code, two colors and a name resource. Codes
     * 10 to 130 in steps of 10, plus 160, each pick a color resource and a plain white or black
     * foreground from the table below; -1 gets a transparent color and its own name; 0 and every
     * other value fall to the default built from theme attributes and report code 0, so
     * resolveStyle(ctx, 25) returns code 0, not 25.
     */
    public static ColorOption resolveStyle(Context context, int colorCode) {

        // get the theme
        Resources.Theme theme = context.getTheme();

        // get the colors and the name of the color
        int color, nameId, fgColor;
        switch (colorCode) {
            case -1:
                // Code -1 is kept as -1 in the result and is not listed in colorCodes, so it is
                // reached only when a caller passes it directly.
                return new ColorOption(-1,
                        ResourcesCompat.getColor(
                                context.getResources(), android.R.color.transparent, theme),
                        d2_2.q(
                                context,
                                android.R.attr.colorForeground, Color.BLACK),
                        2131886178
                );
            // Each listed case only picks three resource ids; the shared return after the switch
            // resolves the two colors against the current theme.
            case 10:
                color = 2131099709;
                fgColor = android.R.color.white;
                nameId = 2131886170;
                break;
            case 20:
                color = 2131099716;
                fgColor = android.R.color.white;
                nameId = 2131886175;
                break;
            case 30:
                color = 2131099712;
                fgColor = android.R.color.black;
                nameId = 2131886173;
                break;
            case 40:
                color = 2131099720;
                fgColor = android.R.color.black;
                nameId = 2131886179;
                break;
            case 50:
                color = 2131099711;
                fgColor = android.R.color.white;
                nameId = 2131886172;
                break;
            case 60:
                color = 2131099707;
                fgColor = android.R.color.white;
                nameId = 2131886167;
                break;
            case 70:
                color = 2131099715;
                fgColor = android.R.color.white;
                nameId = 2131886174;
                break;
            case 80:
                color = 2131099706;
                fgColor = android.R.color.white;
                nameId = 2131886166;
                break;
            case 90:
                color = 2131099708;
                fgColor = android.R.color.black;
                nameId = 2131886169;
                break;
            case 100:
                color = 2131099719;
                fgColor = android.R.color.white;
                nameId = 2131886177;
                break;
            case 110:
                color = 2131099704;
                fgColor = android.R.color.black;
                nameId = 2131886164;
                break;
            case 120:
                color = 2131099705;
                fgColor = android.R.color.white;
                nameId = 2131886165;
                break;
            case 130:
                color = 2131099710;
                fgColor = android.R.color.white;
                nameId = 2131886171;
                break;
            case 160:
                color = 2131099718;
                fgColor = android.R.color.black;
                nameId = 2131886176;
                break;
            default:
                // Any code not listed, including 0, 140 and 150, lands here and is reported as
                // code 0, so the result cannot tell an unknown code from 0.
                return new ColorOption(0,
                        d2_2.q(context, android.R.attr.colorForeground,
                                Color.BLACK),
                        d2_2.q(context, android.R.attr.colorBackground,
                                Color.WHITE),
                        2131886168
                );
        }

        // Both ids are resolved through the theme; the foreground ids are the framework white or
        // black, so only the background differs from code to code.
        return new ColorOption(colorCode,
                ResourcesCompat.getColor(context.getResources(), color, theme),
                ResourcesCompat.getColor(context.getResources(), fgColor, theme),
                nameId
        );

    }

    /**
     * Returns the override for setting as an int, or the fixed default 3 when the map is null or
     * has no entry for it. The long is narrowed with a check: an override of 5000000000 casts to
     * 705032704, which differs from the long, so ArithmeticException is thrown instead of a
     * wrapped value being returned.
     */
    public static int getIntOverride(String setting) {
        long resLong = 3L;
        if (settingOverrides != null) {
            ConfigValue configValue =
                    (ConfigValue) settingOverrides.get(setting);
            if (configValue != null) {
                resLong = configValue.asLong();
            }
        }
        int resInt = (int) resLong;
        if (resInt != resLong) {
            throw new ArithmeticException();
        }
        return resInt;
    }

    /**
     * Same lookup as getIntOverride without narrowing; defaultValue is returned when the map is
     * null or the key is missing or maps to null.
     */
    public static long getLongOverride(String setting, long defaultValue) {
        long resVal = defaultValue;
        if (settingOverrides != null) {
            ConfigValue configValue =
                    (ConfigValue) settingOverrides.get(setting);
            if (configValue != null) {
                resVal = configValue.asLong();
            }
        }
        return resVal;
    }

    /**
     * Builds the filter codes enabled by default from three stored flags that each default to 1,
     * so with nothing stored the result is [20, 30, 40]. Any stored value other than 1 leaves that
     * code out, and with all three off the list is empty rather than null. These are the codes
     * applyFilterStyle styles.
     */
    public static ArrayList getDefaultFilters() {
        ArrayList defaultFilters = new ArrayList(3);
        int notFoundFilter = prefs.getInt("defaultItemFilterNotFound", 1);
        if (notFoundFilter == 1) {
            defaultFilters.add(Integer.valueOf(20));
        }
        int partBoughtFilter = prefs.getInt("defaultItemFilterPartBought", 1);
        if (partBoughtFilter == 1) {
            defaultFilters.add(Integer.valueOf(30));
        }
        int allAboutFilter = prefs.getInt("defaultItemFilterAllAbout", 1);
        if (allAboutFilter == 1) {
            defaultFilters.add(Integer.valueOf(40));
        }
        return defaultFilters;
    }

    /**
     * Cleans the database in stages using the deletionRetention choice: items take on their list's
     * deleted state and deleted lists are removed, Item.housekeep is called with a cutoff time,
     * then deleted categories and shops are removed together with their ShopCategory links. A
     * stored retention outside 0 to 4 returns before the database is opened, so nothing is purged.
     */
    public static void purgeOldData() {
        int retention = prefs.getInt("deletionRetention", 4);
        long retentionDelete;
        // Retention windows in seconds: 31, 93, 186 and 372 days, e.g. 2678400 = 31 × 86400;
        // choice 0 puts the cutoff at the current time.
        switch (retention) {
            case 0:
                retentionDelete = 0;
                break;
            case 1:
                retentionDelete = 2678400;
                break;
            case 2:
                retentionDelete = 8035200;
                break;
            case 3:
                retentionDelete = 16070400;
                break;
            case 4:
                retentionDelete = 32140800;
                break;
            default:
                return;
        }

        // The cutoff is in seconds since the epoch; with the default choice 4 it is now minus
        // 32140800, about 372 days back. Only Item.housekeep receives it: lists, categories and
        // shops are removed once marked, whatever their age.
        long now = System.currentTimeMillis() / 1000;
        now -= retentionDelete;
        // The session is closed when this block exits, and any exception not caught inside,
        // including one from the first transaction or from Item.housekeep, ends here and skips
        // every later step.
        try (SharedDatabase db = new DatabaseSession()) {
            SQLiteDatabase writableDatabase = SharedDatabase.helper.getWritableDatabase();
            // give items the deleted state of their list, then drop deleted lists
            writableDatabase.beginTransaction();
            try {
                // Must run before the List delete, since its subquery reads List.deleted; once a
                // list row is gone its items would get NULL and lose the mark. Only items whose
                // own deleted is NULL are touched, so a value an item already has is kept.
                writableDatabase.execSQL("UPDATE Item SET deleted = (SELECT deleted FROM List WHERE List" +
                        ".listId = Item.listId) WHERE deleted IS NULL");
                // An exception rolls this transaction back and falls to the outer catch.
                writableDatabase.execSQL("DELETE FROM List WHERE NOT deleted IS NULL");
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
            // Runs outside any transaction opened here; if it throws, the category and shop
            // cleanup below does not run.
            Item.housekeep(writableDatabase, now);
            // categories and shops
            try {
                // Category and shop cleanup each run in their own transaction and catch their own
                // errors, so a failure in one does not stop the other.
                writableDatabase.beginTransaction();
                final String catWhereClause = "SELECT categoryId FROM Category WHERE deleted = 1";
                // Links go first because this subquery finds categories by deleted = 1; after the
                // Category delete it would match nothing and the links would remain.
                writableDatabase.execSQL(
                        "DELETE FROM ShopCategory WHERE categoryId IN (" + catWhereClause + ")");
                writableDatabase.execSQL("DELETE FROM Category WHERE deleted = 1");
                writableDatabase.setTransactionSuccessful();
            } catch (Exception ex) {
                A1_2.j("Category", "housekeep exception", ex);
            } finally {
                writableDatabase.endTransaction();
            }
            try {
                writableDatabase.beginTransaction();
                final String shopWhereClause = "SELECT shopId FROM Shop WHERE deleted = 1";
                // Same order as for categories: links first, while the shop rows still mark which
                // ids to remove.
                writableDatabase.execSQL(
                        "DELETE FROM ShopCategory WHERE shopId IN (" + shopWhereClause + ")");
                writableDatabase.execSQL("DELETE FROM Shop WHERE deleted = 1");
                writableDatabase.setTransactionSuccessful();
            } catch (Exception ex) {
                A1_2.j("Shop", "housekeep exception", ex);
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (Exception ex) {
            A1_2.j("Shopping", "housekeep exception", ex);
        }
    }

    /**
     * Shifts each character by 0x80: below U+0080 it adds 0x80, otherwise it subtracts it, so 'A'
     * (U+0041) becomes U+00C1 and back again. For text below U+0100, applying it twice returns the
     * input.
     */
    public static String toggleHighBit(String instr) {
        char[] chars = instr.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Newline and its shifted form U+008A are both left alone, so a newline never turns
            // into U+008A and U+008A never turns into a newline in either direction.
            if (chars[i] == '\n' || chars[i] == '\u008A') {
                continue;
            }
            chars[i] = (char) (chars[i] < '\u0080' ? (chars[i] + '\u0080') : (chars[i] - '\u0080'));
        }
        return new String(chars);
    }

    /**
     * Tints an image with the background color of the style for colorCode; SRC_ATOP draws the
     * color only where the image already has pixels, keeping its shape.
     */
    public static void tintImage(ImageView imageView, int colorCode) {
        // get the target color for the color code
        int color = resolveStyle(imageView.getContext(), colorCode).backgroundColor;

        ColorFilter filter = null;

        // BlendModeColorFilter exists from API 29; older versions use the PorterDuff filter with
        // the matching mode.
        if (Build.VERSION.SDK_INT >= 29) {
            Object mode = android.graphics.BlendMode.SRC_ATOP;
            if (mode != null) {
                filter = new android.graphics.BlendModeColorFilter(color, (android.graphics.BlendMode) mode);
            }
        } else {
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            if (mode != null) {
                filter = new PorterDuffColorFilter(color, mode);
            }
        }

        imageView.setColorFilter(filter);

    }

    /**
     * Styles a text view for a filter code: 40 is struck through, 30 underlined italic, 20 bold
     * italic, anything else plain. Each branch sets or clears both line flags, because flags are
     * ORed onto the view's current ones and would otherwise stay from an earlier call. A null
     * filter throws NullPointerException at the first equals.
     */
    public static void applyFilterStyle(TextView textView, Integer filter) {

        if (filter.equals(40)) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            textView.setTypeface(null, Typeface.NORMAL);
        } else if (filter.equals(30)) {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.setTypeface(null, Typeface.ITALIC);
        } else if (filter.equals(20)) {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            textView.setTypeface(null, Typeface.BOLD_ITALIC);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            textView.setTypeface(null, Typeface.NORMAL);
        }

        // pad underlined and struck-through text with a space on each side
        if (filter.equals(30) || filter.equals(40)) {
            // The spaces are added around whatever text the view holds, so calling this twice on
            // the same text pads it twice.
            textView.setText(String.format(" %s ", textView.getText()));
        }

    }

    /**
     * apply() updates the in-memory preferences at once and saves them to disk in the background.
     */
    public static void putIntPref(String key, int intValue) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, intValue);
        editor.apply();
    }

    /**
     * Opens the store page through RatingHelper; on success ratingCount becomes -1 in ratingPrefs,
     * and on any exception the progress indicator is hidden and a short snackbar with a string
     * resource is shown on the view from currentFragment.K().
     */
    public static void requestRating() {
        androidx.fragment.app.o_2 currentFragment = MainView.instance;
        // Returns before any progress is shown when g() yields null, so nothing changes.
        if (currentFragment.g() == null) {
            return;
        }
        MainActivity.showProgress();
        try {
            RatingHelper.showPlayStore(currentFragment.g());
            SharedPreferences.Editor editor = ratingPrefs.edit();
            // Written only after showPlayStore returns without throwing.
            editor.putInt("ratingCount", -1);
            editor.apply();
        } catch (Exception ex) {
            A1_2.j("RequestRating", "showPlayStore exception", ex);
            MainActivity.hideProgress();
            Snackbar.make(
                    currentFragment.K(), 2131886246,
                    Snackbar.LENGTH_SHORT).show();
        }

    }
}

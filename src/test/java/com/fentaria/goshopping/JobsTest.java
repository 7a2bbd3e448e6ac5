package com.fentaria.goshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.shopping.ui.Category;
import app.shopping.ui.Item;
import app.shopping.ui.Shop;
import app.shopping.ui.ShoppingList;

/** The user's jobs, run through the app from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private MainActivity activity;

    /**
     * Runs the background handler's work and the main thread's until both are quiet: the background
     * thread runs in real time, so each may hand work to the other at any moment.
     */
    static void idle() {
        // Xt.b() is the background handler, so its looper must be alive; newProcess keeps it so.
        org.robolectric.shadows.ShadowLooper background = Shadows.shadowOf(Xt.b().getLooper());
        org.robolectric.shadows.ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        do {
            background.idle();
            main.idle();
        } while (!background.isIdle() || !main.isIdle());
    }

    /**
     * Each test is a new process start: Robolectric keeps the app's static state between tests and
     * quits the loopers of other threads, so the handlers, the start-up state, the dialog queue and
     * the file provider's cached folders are made anew and the application starts again.
     */
    static void newProcess() throws Exception {
        // The start that Robolectric made may still be opening the database on the first handlers.
        if (Xt.b().getLooper().getThread().isAlive()) Shadows.shadowOf(Xt.b().getLooper()).idle();
        // FileProvider keeps its roots in a private static map; clearing it by reflection makes
        // the next start read them again.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map) roots.get(null)).clear();
        for (String name : new String[] {"main", "background"}) {
            java.lang.reflect.Field field = Xt.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // A dialog left queued by an earlier test would otherwise show in this one.
        app.shopping.BaseDialog.queue.clear();
        MainActivity.ignoreSavedState = true;
        // A new map, so no shop from an earlier test is found here.
        app.shopping.ui.ShopCache.cache = new java.util.HashMap();
        // The application was made before the handlers were reset: its start runs again.
        ((MainApplication) org.robolectric.RuntimeEnvironment.getApplication()).onCreate();
    }

    @Before
    public void start() throws Exception {
        // Resets come first, so the settings written below and the activity use the fresh
        // handlers.
        newProcess();
        // Not the first run: the welcome tutorial (StartupTest) stays out of the way.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("Data", 0).edit()
                .putBoolean("welcome_page_shown", true).commit();
        // Lets the application's start finish before the activity is built.
        idle();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A view of the screen now shown (a replaced screen may still be leaving the container). */
    private <T extends View> T screen(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView().findViewById(id);
    }

    /** Types into the latest dialog's name field and presses its positive button. */
    private Dialog answer(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.name_input);
        // Some dialogs call their name field store_input.
        if (input == null) input = dialog.findViewById(R.id.store_input);
        input.setText(name);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    private void newCategories(String... names) {
        click(R.id.second_tab);
        for (String name : names) {
            click(R.id.fab);
            answer(name);
        }
    }

    /** Opens a new item in the list shown with its name, price and the shop at shopPosition (0 is none). */
    private void fillNewItem(String name, String price, int shopPosition) {
        openNewItem(name);
        ((EditText) screen(R.id.price_field)).setText(price);
        ((android.widget.AutoCompleteTextView) ((TextInputLayout) screen(R.id.item_stub_view_field)).getEditText())
                .getOnItemClickListener().onItemClick(null, null, shopPosition, 0);
        // shopPosition indexes the shop dropdown: 0 is no shop and 1 is the first stored shop.
        idle();
    }

    /** Makes the shop Market and the list Weekend, which is left open in the editor. */
    private void marketAndWeekend() {
        newShop("Market");
        // Back to the lists tab, where the new-list button is.
        click(R.id.first_tab);
        newList("Weekend");
    }

    private void newShop(String name) {
        click(R.id.third_tab);
        click(R.id.fab_00f6);
        answer(name);
    }

    private void newList(String name) {
        click(R.id.fab_new_list);
        answer(name);
    }

    @Test
    public void launcherShowsTheEmptyListsScreen() {
        assertEquals(activity.getString(R.string.tab_shopping_lists),
                ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).getText());
        TextView empty = screen(R.id.text_view);
        assertEquals(activity.getString(R.string.empty_lists), empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void newListIsStoredAndOpensInTheEditor() {
        newList("Weekend");
        ArrayList lists = ShoppingList.getListsByType(0);
        assertEquals(1, lists.size());
        assertEquals("Weekend", ((ShoppingList) lists.get(0)).label);
        assertEquals("Weekend", ((TextView) screen(R.id.second_text)).getText().toString());

        // A row that last showed a recipe (type 1) shows a list's item count again.
        click(R.id.first_tab);
        androidx.recyclerview.widget.RecyclerView rows = screen(R.id.recycler_0154);
        app.shopping.list.ItemAdapter adapter = (app.shopping.list.ItemAdapter) rows.getAdapter();
        ShoppingList recipe = new ShoppingList();
        recipe.label = "Soup";
        recipe.type = 1;
        // Added to the adapter only, not stored, so adapter position 1 is the recipe.
        adapter.items.add(recipe);
        recycler.BaseViewHolder row = (recycler.BaseViewHolder) rows.findViewHolderForAdapterPosition(0);
        // The recipe is bound first and then the list, on the same holder, so the count must come
        // back visible.
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.count_text).getVisibility());
    }

    @Test
    public void listNamesMustBeGivenAndUnique() {
        newList("Weekend");
        click(R.id.first_tab);
        click(R.id.fab_new_list);
        Dialog dialog = answer("Weekend");
        assertTrue(dialog.isShowing());
        TextInputLayout layout = dialog.findViewById(R.id.input_layout);
        assertEquals(activity.getString(R.string.error_list_exists), layout.getError().toString());
        // A name of only spaces counts as no name.
        answer("  ");
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_list_empty), layout.getError().toString());
        // Cancelling a new list's name leaves the editor.
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(screen(R.id.fab_new_list));
        assertEquals(1, ShoppingList.getListsByType(0).size());
    }

    @Test
    public void savedItemIsListedInItsList() {
        newList("Weekend");
        openNewItem("Milk");
        ((EditText) screen(R.id.quantity_field)).setText("2");
        menu(R.id.menu_save);
        ArrayList<Item> items = Item.getItems((ShoppingList) ShoppingList.getListsByType(0).get(0));
        assertEquals(1, items.size());
        assertEquals("Milk", items.get(0).itemName);
        assertEquals(2, items.get(0).quantity);
        // 10 is the status a new item gets, the same as the column default.
        assertEquals(10, items.get(0).status);
    }

    @Test
    public void itemWithoutNameIsNotSaved() {
        newList("Weekend");
        screen(R.id.first_button).performClick();
        idle();
        menu(R.id.menu_save);
        assertEquals(activity.getString(R.string.error_name_required),
                ((TextInputLayout) screen(R.id.name_layout_01ac)).getError().toString());
        assertTrue(Item.getItems((ShoppingList) ShoppingList.getListsByType(0).get(0)).isEmpty());
    }

    @Test
    public void categoryIsAddedAndItsNameMustBeNew() {
        newCategories("Dairy");
        assertEquals(1, Category.getCategoriesByName().size());
        assertEquals("Dairy", Category.getCategoriesByName().get(0).label);

        click(R.id.fab);
        Dialog again = answer("Dairy");
        assertTrue(again.isShowing());
        assertEquals(activity.getString(R.string.error_category_exists),
                ((TextInputLayout) again.findViewById(R.id.name_layout)).getError().toString());
        assertEquals(1, Category.getCategoriesByName().size());

        // Punctuation before a space is left out of the badge in a shop's category panel.
        again.dismiss();
        newCategories("& More");
        newShop("Market");
        click(R.id.panel);
        // 500 ms lets the panel finish sliding open before its rows are read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        androidx.recyclerview.widget.RecyclerView missing = screen(R.id.tab_list);
        String badges = "";
        // Both rows are read, so the check holds in either order. "& More" must give the badge Mo.
        for (int i = 0; i < 2; i++) {
            badges += ((TextView) missing.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.field_heading)).getText() + " ";
        }
        assertTrue(badges, badges.contains("Mo "));
    }

    @Test
    public void newShopIsNamedAndStored() {
        newShop("Market");
        ArrayList<Shop> shops = Shop.getShopsByName();
        assertEquals(1, shops.size());
        assertEquals("Market", shops.get(0).label);
        // assertNull, so a dialog still open fails with that message.
        assertNull(ShadowDialog.getLatestDialog().isShowing() ? "dialog still open" : null);

        // A name in another script is badged with its first letter.
        newShop("Пятёрочка");
        assertEquals("П", ((com.fentaria.goshopping.customviews.LabelledName) screen(R.id.labelled_name)).labelView.getText().toString());
    }

    /** Opens a new item in the list shown and types its name. */
    private void openNewItem(String name) {
        screen(R.id.first_button).performClick();
        idle();
        ((EditText) screen(R.id.store_input)).setText(name);
    }

    private void newItem(String name) {
        openNewItem(name);
        menu(R.id.menu_save);
    }

    private void menu(int id) {
        ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void shoppingModeShowsTheListsItemsAndLocksTheScreen() {
        newList("Weekend");
        newItem("Milk");
        menu(R.id.menu_shops);
        assertEquals("Weekend", ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        androidx.recyclerview.widget.RecyclerView products = screen(R.id.lv_shops);
        assertEquals(1, products.getAdapter().getItemCount());

        menu(R.id.menu_lock_screen);
        android.content.Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenLockActivity.class.getName(), started.getComponent().getClassName());
        ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class, started).setup().get();
        assertEquals(activity.getString(R.string.swipe_to_unlock),
                ((TextView) lock.findViewById(R.id.label_text)).getText().toString());
        lock.getOnBackPressedDispatcher().onBackPressed();
        // Back does nothing on the lock screen.
        assertTrue("back does not unlock", !lock.isFinishing());
        // A 60 px swipe is too short and 200 px unlocks, so the threshold lies between them.
        swipe(lock, 60);
        assertTrue("a short swipe does not unlock", !lock.isFinishing());
        swipe(lock, 200);
        assertTrue("a swipe unlocks", lock.isFinishing());
    }

    /** Swipes right by distance pixels in 20 ms on the lock screen. */
    private static void swipe(ScreenLockActivity lock, int distance) {
        long start = android.os.SystemClock.uptimeMillis();
        // DOWN at x 100, MOVE halfway, UP at the end, 10 ms apart.
        int[] xs = {100, 100 + distance / 2, 100 + distance};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(start, start + 10 * i, actions[i], xs[i], 100, 0);
            lock.onTouch(lock.findViewById(R.id.label_text), event);
            event.recycle();
        }
    }

    /** Opens the settings from the drawer's link, as a user does. */
    static void openSettings(MainActivity activity) {
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opens with no animation. The close after the click does animate, so it needs frames
        // drawn.
        drawer.openDrawer(android.view.Gravity.START, false);
        idle();
        activity.findViewById(R.id.shopping_sbc).performClick();
        // The link acts once the drawer has closed; the drawer settles as frames are drawn.
        View decor = activity.getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        // At most 40 frames of 50 ms, 2 s in all, for the drawer to close.
        for (int i = 0; i < 40 && drawer.isDrawerVisible(android.view.Gravity.START); i++) {
            decor.draw(new android.graphics.Canvas(frame));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        idle();
    }

    @Test
    public void settingsAreOpenedFromTheDrawerAndStored() {
        openSettings(activity);
        assertEquals(activity.getString(R.string.title_settings),
                ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        com.fentaria.common.customviews.ScalableSwitch keepOn = activity.findViewById(R.id.auto_update_no_ads_switch);
        // The switch writes keepScreenOn at once, as 0 when off.
        keepOn.setChecked(false);
        assertEquals(0, app.shopping.ui.AppPreferences.prefs.getInt("keepScreenOn", 1));
        android.widget.Spinner retention = activity.findViewById(R.id.spinner2);
        // Five retention choices, and the last one is selected by default.
        assertEquals(5, retention.getCount());
        assertEquals(4, retention.getSelectedItemPosition());

        app.shopping.ui.SettingsFragment settings = (app.shopping.ui.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The default status filters of shopping mode.
        ((View) settings.binding.consentButton).performClick();
        idle();
        ((com.fentaria.common.customviews.ScalableCheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.filter_all_about))
                .setChecked(false);
        // Clearing filter_all_about leaves the default filters [20, 30].
        assertEquals("[20, 30]", app.shopping.ui.AppPreferences.getDefaultFilters().toString());

        ((android.widget.Spinner) settings.binding.darkModeSpinner).setSelection(2);
        idle();
        assertEquals(2, app.shopping.ui.AppPreferences.prefs.getInt("darkMode", -1));
        assertEquals("dark mode applies at once", androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES,
                androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        // The mode is process-wide: put back now, the recreation stays in this test.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void sharedListIsImportedAsANewList() {
        newList("Weekend");
        newItem("Milk");
        menu(R.id.share);
        // The share goes out through a chooser, so the send intent is read from its extra.
        android.content.Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("application/shp", send.getType());
        java.io.File file = new java.io.File(activity.getFilesDir(), "sharedlists/Weekend.shp");
        assertTrue(file.exists());

        android.content.Intent open = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        open.setDataAndType(android.net.Uri.fromFile(file), "application/shp");
        ImportActivity importer = Robolectric.buildActivity(ImportActivity.class, open).setup().get();
        idle();
        // third_source starts the import.
        importer.findViewById(R.id.third_source).performClick();
        idle();
        ArrayList lists = ShoppingList.getListsByType(0);
        assertEquals(2, lists.size());
        ShoppingList copy = (ShoppingList) lists.get(1);
        // A second list of the same name is stored as Weekend(2).
        assertEquals("Weekend(2)", copy.label);
        assertEquals("Milk", Item.getItems(copy).get(0).itemName);
        // The original list keeps its single item.
        assertEquals(1, Item.getItems((ShoppingList) lists.get(0)).size());
    }

    @Test
    public void addEntryOpensTheMainScreen() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        assertTrue(add.isFinishing());
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpItemShowsTheHelpOfTheScreenShown() {
        click(R.id.second_tab);
        menu(R.id.menu_help);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(activity.getString(R.string.help_categories),
                ((TextView) help.findViewById(R.id.message_view)).getText().toString());
    }

    @Test
    public void deletedListComesBackWithUndo() {
        newList("Weekend");
        click(R.id.first_tab);
        screen(R.id.delete).performClick();
        idle();
        assertTrue(ShoppingList.getListsByType(0).isEmpty());
        View undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        idle();
        assertEquals(1, ShoppingList.getListsByType(0).size());
    }

    @Test
    public void deletedShopComesBackWithUndo() {
        newShop("Market");
        click(R.id.third_tab);
        screen(R.id.delete).performClick();
        idle();
        assertTrue(Shop.getShopsByName().isEmpty());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals("Market", Shop.getShopsByName().get(0).label);
    }

    /** Swipes the row at position in shopping mode, which marks the item bought. */
    private void swipe(int position) throws Exception {
        androidx.recyclerview.widget.RecyclerView products = screen(R.id.lv_shops);
        // mCallback is private in ItemTouchHelper. Reflection lets onSwiped run as a finished
        // swipe would.
        java.lang.reflect.Field field = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        app.shopping.ShoppingAdapter adapter = (app.shopping.ShoppingAdapter) products.getAdapter();
        ((androidx.recyclerview.widget.ItemTouchHelper.Callback) field.get(adapter.touchHelper))
                .onSwiped(products.findViewHolderForAdapterPosition(position), androidx.recyclerview.widget.ItemTouchHelper.END);
        idle();
    }

    /** Picks the entry at position in a dropdown field of a dialog. */
    private static void pick(Dialog dialog, int field, int position) {
        android.widget.AutoCompleteTextView text = (android.widget.AutoCompleteTextView)
                ((TextInputLayout) dialog.findViewById(field)).getEditText();
        // Calls the field's listener as a tap on that row would.
        text.getOnItemClickListener().onItemClick(null, null, position, 0);
    }

    private static ArrayList<String> names(ShoppingList list) {
        ArrayList<String> names = new ArrayList<>();
        // Each item as name:status, in stored order.
        for (Item item : Item.getItems(list)) names.add(item.itemName + ":" + item.status);
        return names;
    }

    @Test
    public void itemsAreCopiedWithOrWithoutTheBoughtOnesAndBoughtOnesDeleted() throws Exception {
        newList("Weekend");
        newItem("Milk");
        newItem("Bread");
        menu(R.id.menu_shops);
        // Swiping the first row marks Milk bought, status 40.
        swipe(0);
        ShoppingList weekend = (ShoppingList) ShoppingList.getListsByType(0).get(0);
        assertEquals("[Milk:40, Bread:10]", names(weekend).toString());

        click(R.id.first_tab);
        newList("Party");
        // The new list comes first in getListsByType(0).
        ShoppingList party = (ShoppingList) ShoppingList.getListsByType(0).get(0);
        assertEquals("Party", party.label);
        menu(R.id.menu_add_category);
        Dialog copy = ShadowDialog.getLatestDialog();
        ((AlertDialog) copy).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("a list must be chosen", copy.isShowing());
        pick(copy, R.id.layout_existinglist_spinner_field, 0);
        // Option 1 leaves out the bought items, so only Bread is copied.
        pick(copy, R.id.layout_category_spinner_field, 1);
        ((AlertDialog) copy).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("[Bread:10]", names(party).toString());

        menu(R.id.menu_add_category);
        copy = ShadowDialog.getLatestDialog();
        // Without that option every item is copied with its status back at 10. Party becomes
        // Bread, Milk, Bread.
        pick(copy, R.id.layout_existinglist_spinner_field, 0);
        ((AlertDialog) copy).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("[Bread:10, Milk:10, Bread:10]", names(party).toString());
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) screen(R.id.recycler_view)).getAdapter().getItemCount());


        click(R.id.first_tab);
        androidx.recyclerview.widget.RecyclerView lists = screen(R.id.recycler_0154);
        lists.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        menu(R.id.delete_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("only the bought items go", "[Bread:10]", names(weekend).toString());
    }

    @Test
    public void totalsAreShownPerShop() {
        marketAndWeekend();
        // Milk costs 1.50 and is set to quantity 2 at Market. Bread costs 2 and has no shop.
        fillNewItem("Milk", "1.50", 1);
        ((EditText) screen(R.id.quantity_field)).setText("2");
        menu(R.id.menu_save);
        fillNewItem("Bread", "2", 0);
        menu(R.id.menu_save);

        menu(R.id.delete_done);
        androidx.recyclerview.widget.RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_0154);
        ArrayList<app.shopping.ui.ListRecord> totals = (ArrayList) ((app.shopping.list.ShopTextAdapter) rows.getAdapter()).data;
        assertEquals(2, totals.size());
        // No shop gives a null title. 200 is Bread's 2.00 in cents.
        assertNull(totals.get(0).title);
        assertEquals(200, totals.get(0).timestamp);
        assertEquals("Market", totals.get(1).title);
        // Market's total is 2 × 150 = 300 cents.
        assertEquals(300, totals.get(1).timestamp);
    }

    /** Drags the row at from onto the row at to and drops it there. */
    private void drag(androidx.recyclerview.widget.RecyclerView rows, int from, int to) throws Exception {
        java.lang.reflect.Field field = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        androidx.recyclerview.widget.ItemTouchHelper.Callback callback = (androidx.recyclerview.widget.ItemTouchHelper.Callback)
                field.get(((app.shopping.ShoppingAdapter) rows.getAdapter()).touchHelper);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(from);
        // The three callback steps of a drag: pick up, move onto the row at to, drop. The stored
        // order is checked after the drop.
        callback.onSelectedChanged(holder, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG);
        callback.onMove(rows, holder, rows.findViewHolderForAdapterPosition(to));
        callback.clearView(rows, holder);
        idle();
    }

    private String shownLabels() {
        StringBuilder labels = new StringBuilder();
        for (Object row : ((app.shopping.list.ItemAdapter) ((androidx.recyclerview.widget.RecyclerView) screen(R.id.recycler_0154)).getAdapter()).items)
            labels.append(((app.shopping.ui.ListItem) row).label).append(' ');
        return labels.toString().trim();
    }

    @Test
    public void draggedListsAndItemsKeepTheirOrder() throws Exception {
        newList("Weekend");
        newItem("Milk");
        newItem("Bread");
        drag(screen(R.id.recycler_view), 0, 1);
        assertEquals("[Bread:10, Milk:10]", names((ShoppingList) ShoppingList.getListsByType(0).get(0)).toString());

        click(R.id.first_tab);
        newList("Party");
        click(R.id.first_tab);
        // The first order of the two lists is not assumed; only the swap is checked.
        String before = shownLabels();
        drag(screen(R.id.recycler_0154), 0, 1);
        // Leaving the tab and coming back reloads the rows from the database.
        click(R.id.second_tab);
        click(R.id.first_tab);
        String[] shown = before.split(" ");
        assertEquals(shown[1] + " " + shown[0], shownLabels());
    }

    @Test
    public void recipesPageMakesRecipesWhoseNamesMayRepeatAShoppingList() {
        ((androidx.viewpager2.widget.ViewPager2) screen(R.id.tab_viewpager)).setCurrentItem(1, false);
        idle();
        click(R.id.fab_new_list);
        answer("Soup");
        assertEquals("Soup", ((ShoppingList) ShoppingList.getListsByType(1).get(0)).label);
        assertTrue(ShoppingList.getListsByType(0).isEmpty());
        // A name is unique within its type only.
        click(R.id.first_tab);
        ((androidx.viewpager2.widget.ViewPager2) screen(R.id.tab_viewpager)).setCurrentItem(0, false);
        idle();
        newList("Soup");
        assertEquals("Soup", ((ShoppingList) ShoppingList.getListsByType(0).get(0)).label);
    }

    private void selectRow(int position) {
        androidx.recyclerview.widget.RecyclerView rows = screen(R.id.recycler_view);
        ((View) ((app.shopping.list.ProductViewHolder) rows.findViewHolderForAdapterPosition(position)).binding.rowIcon).performClick();
        idle();
    }

    @Test
    public void selectedItemsAreDeletedWithUndoAndBackLeavesTheSelection() {
        newList("Weekend");
        newItem("Milk");
        newItem("Bread");
        ShoppingList weekend = (ShoppingList) ShoppingList.getListsByType(0).get(0);
        // Tapping the row icon starts multi-select.
        selectRow(0);
        assertEquals(View.VISIBLE, screen(R.id.second_button).getVisibility());
        assertEquals(View.GONE, screen(R.id.first_button).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("back leaves the selection, not the list", View.VISIBLE, screen(R.id.first_button).getVisibility());

        selectRow(0);
        screen(R.id.second_button).performClick();
        idle();
        assertEquals("[Bread:10]", names(weekend).toString());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals("[Milk:10, Bread:10]", names(weekend).toString());
    }

    @Test
    public void categoriesAreReorderedAndDeletedWithUndo() throws Exception {
        newCategories("Dairy", "Bakery");
        // Dairy is dragged below Bakery, and the tab switch reloads the rows.
        drag(screen(R.id.recycler), 0, 1);
        click(R.id.first_tab);
        click(R.id.second_tab);
        androidx.recyclerview.widget.RecyclerView rows = screen(R.id.recycler);
        assertEquals("Bakery", ((Category) ((app.shopping.list.ItemAdapter) rows.getAdapter()).items.get(0)).label);

        // The first icon found deletes its category.
        screen(R.id.icon).performClick();
        idle();
        assertEquals(1, Category.getCategoriesByName().size());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        assertEquals(2, Category.getCategoriesByName().size());

        ((androidx.recyclerview.widget.RecyclerView) screen(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        answer("Cakes");
        assertEquals("Cakes", Category.getCategoriesByOrder().get(0).label);
    }

    @Test
    public void categoryColourIsChosenInItsDialogAndStored() {
        click(R.id.second_tab);
        click(R.id.fab);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.color_icon).performClick();
        idle();
        android.view.ViewGroup swatches = ShadowDialog.getLatestDialog().findViewById(R.id.flexColor);
        // 15 swatches; the one at index 3 is picked.
        assertEquals(15, swatches.getChildCount());
        swatches.getChildAt(3).performClick();
        idle();
        ((EditText) dialog.findViewById(R.id.name_input)).setText("Dairy");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The stored value is the resolved colour of code 3, kept in sortOrder.
        int chosen = app.shopping.ui.AppPreferences.resolveStyle(activity, app.shopping.ui.AppPreferences.colorCodes[3]).color;
        assertEquals(chosen, (int) Category.getCategoriesByName().get(0).sortOrder);
    }

    @Test
    public void storedShopIsRenamedAndRecolouredOnItsScreen() {
        newShop("Market");
        newShop("Corner");
        click(R.id.third_tab);
        ((androidx.recyclerview.widget.RecyclerView) screen(R.id.recycler_0154)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        screen(R.id.store_input).performClick();
        idle();
        Dialog dialog = answer("Corner");
        assertTrue("a name another shop has is refused", dialog.isShowing());
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.name_layout)).getError());
        dialog.findViewById(R.id.color_icon).performClick();
        idle();
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.flexColor)).getChildAt(3).performClick();
        idle();
        ((EditText) dialog.findViewById(R.id.name_input)).setText("Farm Market");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // By name, Corner comes first, so the renamed shop is at index 1.
        Shop stored = Shop.getShopsByName().get(1);
        int chosen = app.shopping.ui.AppPreferences.resolveStyle(activity, app.shopping.ui.AppPreferences.colorCodes[3]).color;
        assertEquals("Farm Market", stored.label);
        assertEquals(chosen, (int) stored.sortOrder);
        assertEquals("Farm Market", ((com.fentaria.goshopping.customviews.LabelledName) screen(R.id.labelled_name)).valueView.getText().toString());
    }

    private static String labels(java.util.List<? extends app.shopping.ui.ListItem> items) {
        StringBuilder labels = new StringBuilder();
        for (app.shopping.ui.ListItem item : items) labels.append(item.label).append(' ');
        return labels.toString().trim();
    }

    @Test
    public void shopsAndTheirCategoriesKeepTheirOrder() throws Exception {
        newCategories("Dairy", "Bakery");
        newShop("Market");
        app.shopping.ui.ShopFragment shop = (app.shopping.ui.ShopFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        long shopId = shop.viewModel.shop.serverId;
        click(R.id.panel);
        // The panel slides open and stays open while categories are added.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // Each tap on the first row adds that category to the shop. The row then leaves the panel,
        // so position 0 is the next one.
        for (int i = 0; i < 2; i++) {
            androidx.recyclerview.widget.RecyclerView missing = screen(R.id.tab_list);
            missing.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
        }
        assertEquals("the help goes once the shop has a category", View.GONE, screen(R.id.text_view).getVisibility());
        click(R.id.panel);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The panel lists Bakery before Dairy, so they were added in that order.
        assertEquals("Bakery Dairy", labels(Category.getShopCategories("ShopCategory.shopCategoryOrder", shopId)));

        drag(screen(R.id.product_list), 0, 1);
        assertEquals("Dairy Bakery", labels(Category.getShopCategories("ShopCategory.shopCategoryOrder", shopId)));
        ((View) ((app.shopping.list.SelectableItemViewHolder) ((androidx.recyclerview.widget.RecyclerView) screen(R.id.product_list))
                .findViewHolderForAdapterPosition(0)).binding.actionIcon).performClick();
        idle();
        assertEquals("Bakery", labels(Category.getShopCategories("ShopCategory.shopCategoryOrder", shopId)));

        newShop("Corner");
        click(R.id.third_tab);
        // Shops start in creation order, Market then Corner, and the drag swaps them.
        drag(screen(R.id.recycler_0154), 0, 1);
        assertEquals("Corner Market", labels(Shop.getShopsByOrder()));
    }

    @Test
    public void sharedListIsImportedIntoAnExistingList() {
        newList("Weekend");
        newItem("Milk");
        menu(R.id.share);
        click(R.id.first_tab);
        newList("Party");

        android.content.Intent open = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        open.setDataAndType(android.net.Uri.fromFile(new java.io.File(activity.getFilesDir(), "sharedlists/Weekend.shp")), "application/shp");
        ImportActivity importer = Robolectric.buildActivity(ImportActivity.class, open).setup().get();
        idle();
        ((android.widget.RadioButton) importer.findViewById(R.id.view_0207)).setChecked(true);
        android.widget.AutoCompleteTextView lists = (android.widget.AutoCompleteTextView)
                ((TextInputLayout) importer.stubBinding.w).getEditText();
        int party = 0;
        while (!"Party".equals(((ShoppingList) lists.getAdapter().getItem(party)).label)) party++;
        lists.getOnItemClickListener().onItemClick(null, null, party, 0);
        importer.findViewById(R.id.third_source).performClick();
        idle();
        assertEquals(2, ShoppingList.getListsByType(0).size());
        // No list is added; Party is first and now holds Milk.
        assertEquals("[Milk:10]", names((ShoppingList) ShoppingList.getListsByType(0).get(0)).toString());
    }

    @Test
    public void importShowsWhyAFileCannotBeImported() throws Exception {
        java.io.File dir = new java.io.File(activity.getFilesDir(), "sharedlists");
        dir.mkdirs();
        String[] contents = {"not a shared list",
                app.shopping.ui.AppPreferences.toggleHighBit("{\"format\":4,\"guid\":\"g\",\"listName\":\"Later\"}")};
        for (String content : contents) {
            // The same file name each round, rewritten each time.
            java.io.File file = new java.io.File(dir, "bad.shp");
            java.nio.file.Files.write(file.toPath(), content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            android.content.Intent open = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            open.setDataAndType(android.net.Uri.fromFile(file), "application/shp");
            ImportActivity importer = Robolectric.buildActivity(ImportActivity.class, open).setup().get();
            idle();
            assertEquals(content, View.VISIBLE, importer.binding.formatErrorView.getVisibility());
            assertEquals(View.VISIBLE, importer.binding.closeButton.getVisibility());
        }
        android.content.Intent missing = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        missing.setDataAndType(android.net.Uri.fromFile(new java.io.File(dir, "gone.shp")), "application/shp");
        ImportActivity importer = Robolectric.buildActivity(ImportActivity.class, missing).setup().get();
        idle();
        // A missing file shows the read error, not the format error.
        assertEquals(View.VISIBLE, importer.binding.readErrorView.getVisibility());
    }

    @Test
    public void knownNamesFillTheFormAndEditedPricesReachOtherLists() {
        marketAndWeekend();
        fillNewItem("Milk", "1.20", 1);
        ((EditText) screen(R.id.notes_field)).setText("low fat");
        menu(R.id.menu_save);
        ShoppingList weekend = (ShoppingList) ShoppingList.getListsByType(0).get(0);

        click(R.id.first_tab);
        newList("Party");
        openNewItem("Milk");
        android.widget.AutoCompleteTextView name = screen(R.id.store_input);
        // Losing focus on the name field fills the form from the known item.
        name.getOnFocusChangeListener().onFocusChange(name, false);
        idle();
        assertEquals("a known name fills the form", "1.20", ((EditText) screen(R.id.price_field)).getText().toString());
        assertEquals("low fat", ((EditText) screen(R.id.notes_field)).getText().toString());
        assertEquals("Market", ((TextInputLayout) screen(R.id.item_stub_view_field)).getEditText().getText().toString());
        menu(R.id.menu_save);

        androidx.recyclerview.widget.RecyclerView rows = screen(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ((EditText) screen(R.id.price_field)).setText("2.50");
        menu(R.id.menu_save);
        ShoppingList party = (ShoppingList) ShoppingList.getListsByType(0).get(0);
        // 2.50 is stored as 250 cents.
        assertEquals(250, (long) Item.getItems(party).get(0).price);
        assertEquals("the same item at the same shop in another list", 250, (long) Item.getItems(weekend).get(0).price);

        // A negative price (a discount) is shown as typed and saved again.
        ((androidx.recyclerview.widget.RecyclerView) screen(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ((EditText) screen(R.id.price_field)).setText("-0.50");
        menu(R.id.menu_save);
        ((androidx.recyclerview.widget.RecyclerView) screen(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("-0.50", ((EditText) screen(R.id.price_field)).getText().toString());
        menu(R.id.menu_save);
        // -0.50 is shown as typed and stored as -50.
        assertEquals(-50, (long) Item.getItems(party).get(0).price);
    }

    /** A write that fails is rolled back: no transaction stays open under later writes. */
    @Test
    public void failedWritesLeaveNoTransactionOpen() {
        ShoppingList unsaved = new ShoppingList();
        ArrayList<app.shopping.ui.ListItem> unsavedEntries = new ArrayList<>(java.util.List.of(new app.shopping.ui.ListItem("Dairy")));
        app.importing.ListRenameViewModel categories = new app.importing.ListRenameViewModel();
        categories.lists = unsavedEntries;
        app.importing.ShopsViewModel shops = new app.importing.ShopsViewModel();
        shops.list = unsavedEntries;
        app.importing.ShopViewModel shop = new app.importing.ShopViewModel();
        shop.shop = new Shop();
        shop.categories = new ArrayList<>(java.util.List.of(new Category()));
        app.importing.ListDetailViewModel list = new app.importing.ListDetailViewModel();
        list.listLiveData.h(new ArrayList<>(java.util.List.of(new Item())));
        app.ui.FormController form = new app.ui.FormController(0);
        form.item = new Item();
        // Each write works on objects that were never stored. After each one, no transaction may
        // still be open.
        Runnable[] writes = {() -> new Category().store(), () -> new Category().markDeleted(true),
                () -> new Item().store(), () -> new Item().markDeleted(true), () -> new Item().updateStatus(20),
                () -> new Shop().store(), () -> new Shop().markDeleted(true), unsaved::store,
                () -> unsaved.append(unsaved, new ArrayList()), unsaved::deleteAllItems, () -> unsaved.markDeleted(true),
                new carousel.CloseTask(categories, 21), new carousel.CloseTask(form, 22), new carousel.CloseTask(unsavedEntries, 27),
                new carousel.CloseTask(shops, 28), new app.importing.ShopCategoryOrderTask(shop, 0), new app.importing.ItemOrderTask(list, 1)};
        for (int i = 0; i < writes.length; i++) {
            writes[i].run();
            assertTrue("write " + i, !app.shopping.SharedDatabase.helper.getWritableDatabase().inTransaction());
        }
    }

    @Test
    public void leavingAChangedItemAsksFirst() {
        newList("Weekend");
        openNewItem("Milk");
        // A name was typed, so back asks before leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertNotNull("still in the item editor", screen(R.id.price_field));
        // The positive button discards the new item, so none is stored.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull("back in the list", screen(R.id.first_button));
        assertTrue(Item.getItems((ShoppingList) ShoppingList.getListsByType(0).get(0)).isEmpty());
    }

    @Test
    public void longPressInShoppingModeSetsTheStatusAndMovesToAShop() {
        marketAndWeekend();
        newItem("Milk");
        menu(R.id.menu_shops);
        androidx.recyclerview.widget.RecyclerView products = screen(R.id.lv_shops);
        products.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        ((android.widget.RadioGroup) panel.findViewById(R.id.group)).check(R.id.view_0206);
        idle();
        // Entry 1 is Market; 0 is no shop.
        pick(panel, R.id.item_stub_view_field, 1);
        idle();
        Item milk = Item.getItems((ShoppingList) ShoppingList.getListsByType(0).get(0)).get(0);
        assertEquals(20, milk.status);
        assertEquals(Shop.getShopsByName().get(0).serverId, milk.shopId);
    }

    @Test
    public void shoppingModeFiltersByShop() {
        marketAndWeekend();
        fillNewItem("Milk", "1", 1);
        menu(R.id.menu_save);
        newItem("Bread");
        menu(R.id.menu_shops);
        app.shopping.ui.ShopListFragment shopping = (app.shopping.ui.ShopListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        androidx.recyclerview.widget.RecyclerView products = screen(R.id.lv_shops);
        assertEquals(2, products.getAdapter().getItemCount());
        ((android.widget.AutoCompleteTextView) ((TextInputLayout) shopping.loadingStub.w).getEditText())
                .getOnItemClickListener().onItemClick(null, null, 1, 0);
        idle();
        // Picking Market, entry 1, leaves only Milk.
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("Milk", ((Item) ((app.shopping.list.ProductListAdapter) products.getAdapter()).items.get(0)).itemName);
    }

    private static int rows(String table) {
        try (android.database.Cursor cursor = app.shopping.SharedDatabase.helper.getWritableDatabase()
                .rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void deletedEntriesAreRemovedAtStartOnceTheirRetentionHasPassed() throws Exception {
        newList("Weekend");
        newItem("Milk");
        click(R.id.first_tab);
        screen(R.id.delete).performClick();
        idle();
        // A new start runs the removal of deleted entries.
        newProcess();
        idle();
        assertEquals("the deleted list goes at the next start", 0, rows("List"));
        assertEquals("its items stay for the year that is kept by default", 1, rows("Item"));
        // With retention 0, deleted items are kept no longer than their deletion second.
        app.shopping.ui.AppPreferences.putIntPref("deletionRetention", 0);
        // Deletion times are whole seconds of the real clock.
        Thread.sleep(1100);
        newProcess();
        idle();
        assertEquals("kept no longer", 0, rows("Item"));
    }
}

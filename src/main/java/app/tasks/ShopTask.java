/*
 * Runs one of several background jobs chosen by kind, casting the untyped target, input and
 * callback fields to what that job expects, so the constructor arguments must match the kind or
 * run throws ClassCastException. Kind 0 logs a personalization assignment, kind 1 hands an
 * executor and callback to the EmojiCompat loader, and any kind outside 0 to 8 records a non-fatal
 * crash event. Kinds 2 to 8 check or export shopping lists, shops and items, then each passes a
 * follow-up runnable to Xt.a().post. Their database lookups pass any Exception to A1_2.j, so the
 * follow-up is still posted.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.d2_2;

import carousel.CloseTask;
import app.analytics.AnalyticsConnector;
import app.analytics.AnalyticsConnectorImpl;
import app.crash.CrashController;
import app.crash.CrashHandler;
import app.crash.CrashReporter;
import app.crashdata.EventMetadata;
import app.crashreports.ReportingCoordinator;
import consent.DialogHolder;
import app.emoji.LoadCallback;
import app.holders.ItemEditHolder;
import app.importing.DialogRenameTask;
import app.importing.ItemsViewModel;
import app.importing.ListDetailViewModel;
import app.importing.ShopNameTask;
import app.importing.ShopViewModel;
import app.inject.AnalyticsProvider;
import app.ui.FormController;
import app.personalization.PersonalizationState;
import app.remoteconfig.PersonalizationListener;
import app.requests.PendingRequest;
import app.shopping.SharedDatabase;
import app.shopping.ui.Category;
import app.shopping.ui.DatabaseSession;
import app.shopping.ui.Item;
import app.shopping.ui.ItemFormBinder;
import app.shopping.ui.ItemMenuListener;
import app.shopping.ui.ShoppingList;
import app.shopping.ui.ListItem;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.SaveClickListener;
import app.shopping.ui.Shop;
import app.workers.TaskRunner;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShopTask implements Runnable {
    /**
     * Selects the job in run: 0 to 8 each have their own branch, and any other value falls to the
     * crash-report branch.
     */
    public final int kind;
    public final Object target;
    public final Object input;
    public final Object callback;

    public ShopTask(Object target, Object input, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.callback = callback;
    }

    /**
     * Kind 1: asks d2_2.g for an EmojiCompat config using the request's fragment as a Context; a
     * null config throws inside the try, so it ends in the same catch as any other failure, where
     * loadCallback.onFailed is told and the executor is shut down.
     */
    private final void initEmojiCompat() {
        PendingRequest pendingRequest = (PendingRequest) this.target;
        LoadCallback loadCallback = (LoadCallback) this.input;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.callback;
        try {
            androidx.emoji2.text.g config = d2_2.g((Context) pendingRequest.fragment);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            androidx.emoji2.text.q_2 loader = (androidx.emoji2.text.q_2) config.b;
            // The executor is stored on the loader while holding the loader's own lock object,
            // before the load is started on the next line.
            synchronized (loader.y) {
                loader.A = threadPoolExecutor;
            }
            ((androidx.emoji2.text.j_2) config.b).j(new androidx.emoji2.text.l_2(loadCallback, threadPoolExecutor));
        }
        catch (Throwable throwable) {
            loadCallback.onFailed(throwable);
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PersonalizationListener listener = (PersonalizationListener) this.target;
                String key = (String) this.input;
                ConfigValues values = (ConfigValues) this.callback;
                PersonalizationState personalization = listener.personalization;
                AnalyticsConnector connector = (AnalyticsConnector) ((AnalyticsProvider) personalization.analytics).get();
                // Without an analytics connector nothing is logged and nothing is recorded in
                // loggedChoiceIds, so a later run for the same key can still log.
                if (connector == null) {
                    return;
                }
                // Each early return below skips logging when a piece is missing: empty metadata or
                // configs, no entry for this key, or an empty choiceId.
                JSONObject metadata = values.personalizationMetadata;
                if (metadata.length() < 1) {
                    return;
                }
                JSONObject configs = values.configs;
                if (configs.length() < 1) {
                    return;
                }
                JSONObject choice = metadata.optJSONObject(key);
                if (choice == null) {
                    return;
                }
                String choiceId = choice.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                // Each choice is logged only once per key
                Map loggedChoiceIds = (Map) personalization.loggedChoiceIds;
                // The check and the put happen in one synchronized block, so two runs for the same
                // key cannot both pass the check. Example: after key k logs choiceId c1, another
                // run with c1 returns here, while a run with c2 replaces the entry and logs again.
                synchronized (loggedChoiceIds) {
                    if (choiceId.equals(((Map) personalization.loggedChoiceIds).get(key))) {
                        return;
                    }
                    ((Map) personalization.loggedChoiceIds).put(key, choiceId);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", key);
                bundle.putString("arm_value", configs.optString(key));
                bundle.putString("personalization_id", choice.optString("personalizationId"));
                // armIndex falls back to -1 when the choice has no such field.
                bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                bundle.putString("group", choice.optString("group"));
                AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) connector;
                connectorImpl.logEvent("fp", "personalization_assignment", bundle);
                Bundle choiceBundle = new Bundle();
                choiceBundle.putString("_fpid", choiceId);
                // A second event carries only the choiceId, sent after the assignment event.
                connectorImpl.logEvent("fp", "_fpc", choiceBundle);
                return;
            }
            case 1: {
                this.initEmojiCompat();
                return;
            }
            case 2: {
                FormController model = (FormController) this.target;
                String placeholderName = (String) this.input;
                ItemFormBinder binder = (ItemFormBinder) this.callback;
                // Kind 2 fills the item form. Name suggestions are loaded only for a new item, one
                // with no itemId; an item being edited keeps whatever names the model already has.
                if (((Item) model.item).itemId == null) {
                    ArrayList names = new ArrayList<>();
                    try (DatabaseSession databaseSession = new DatabaseSession()) {
                        Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery("SELECT DISTINCT itemName FROM Item ORDER BY itemName", null);
                        try {
                            while (cursor.moveToNext()) {
                                names.add(cursor.getString(0));
                            }
                        }
                        catch (Throwable throwable) {
                            try {
                                cursor.close();
                            }
                            catch (Throwable throwable2) {
                                throwable.addSuppressed(throwable2);
                            }
                            throw throwable;
                        }
                        cursor.close();
                    }
                    catch (Exception exception) {
                        A1_2.j("Item", "getItems exception", exception);
                    }
                    // If the query fails partway, names still holds the rows read before the
                    // failure, so the model gets a partial or empty list rather than null.
                    model.names = names;
                }
                ArrayList shops = Shop.getShopsByName();
                model.shops = shops;
                // The placeholder shop goes first, so real shops start at index 1; kind 7 uses the
                // same layout.
                shops.add(0, new Shop(placeholderName));
                model.categories = model.getCategories();
                // binder is posted only after names, shops and categories are all set.
                Xt.a().post(binder);
                return;
            }
            case 3: {
                FormController model = (FormController) this.target;
                Shop shop = (Shop) this.input;
                SaveClickListener saveListener = (SaveClickListener) this.callback;
                // Kind 3 runs with a chosen shop: it copies price and notes from the newest stored
                // row with the same item name and the same shop.
                String itemName = ((Item) model.item).itemName;
                if (itemName != null) {
                    Item lastItem = null;
                    try (DatabaseSession databaseSession = new DatabaseSession()) {
                        SQLiteDatabase database = SharedDatabase.helper.getWritableDatabase();
                        Long shopId = shop.serverId;
                        String[] args;
                        String query;
                        // A shop with no serverId needs IS NULL, because shopId = ? never matches
                        // a NULL column in SQL.
                        if (shopId == null) {
                            query = "SELECT * FROM vItem WHERE itemName = ? AND shopId IS NULL ORDER BY updated DESC LIMIT 1";
                            args = new String[]{itemName};
                        } else {
                            args = new String[]{itemName, shopId.toString()};
                            query = "SELECT * FROM vItem WHERE itemName = ? AND shopId = ? ORDER BY updated DESC LIMIT 1";
                        }
                        Cursor cursor = database.rawQuery(query, args);
                        try {
                            lastItem = cursor.moveToFirst() ? new Item(cursor) : null;
                        }
                        catch (Throwable throwable) {
                            try {
                                cursor.close();
                            }
                            catch (Throwable throwable3) {
                                throwable.addSuppressed(throwable3);
                            }
                            throw throwable;
                        }
                        cursor.close();
                    }
                    catch (Exception exception) {
                        A1_2.j("Item", "getLastShop exception", exception);
                    }
                    Item item = (Item) model.item;
                    // When no earlier row exists, or the lookup failed, price and notes are both
                    // cleared to null rather than left from before. Example: the last row for Milk
                    // at this shop has price 1.20 and notes skim, so the item gets 1.20 and skim.
                    item.price = lastItem == null ? null : lastItem.price;
                    item.notes = lastItem != null ? lastItem.notes : null;
                }
                model.categories = model.getCategories();
                // Categories are reloaded and CloseTask gets the chosen shop whether or not
                // itemName was set.
                Xt.a().post(new CloseTask(saveListener, shop));
                return;
            }
            case 4: {
                FormController model = (FormController) this.target;
                String[] args = new String[]{(String) this.input};
                CloseTask closeTask = (CloseTask) this.callback;
                // Kind 4 looks up the most recently updated row for the given item name across all
                // shops.
                Item lastItem = null;
                try (DatabaseSession databaseSession = new DatabaseSession()) {
                    Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery("SELECT * FROM vItem WHERE itemName = ? ORDER BY updated DESC LIMIT 1", args);
                    try {
                        lastItem = cursor.moveToFirst() ? new Item(cursor) : null;
                    }
                    catch (Throwable throwable) {
                        try {
                            cursor.close();
                        }
                        catch (Throwable throwable4) {
                            throwable.addSuppressed(throwable4);
                        }
                        throw throwable;
                    }
                    cursor.close();
                }
                catch (Exception exception) {
                    A1_2.j("Item", "getLastUsed exception", exception);
                }
                // On a match, model.item is replaced by a copy whose itemId is set to null, so the
                // model no longer holds the id of the stored row; with no match, model.item stays
                // unchanged.
                if (lastItem != null) {
                    Item copy = new Item(lastItem);
                    model.item = copy;
                    copy.itemId = null;
                }
                Xt.a().post(closeTask);
                return;
            }
            case 5: {
                ListDetailViewModel model = (ListDetailViewModel) this.target;
                String newName = (String) this.input;
                DialogHolder renameCallback = (DialogHolder) this.callback;
                // Kind 5 checks a list rename. Keeping the current label never counts as a clash,
                // so the code is 1 only when the name changes and ShoppingList.exists reports a
                // list of the same type with that name; otherwise it is 0.
                if (!newName.equals(model.list.label) && ShoppingList.exists(newName, model.list.type)) {
                    Xt.a().post(new DialogRenameTask(renameCallback, 1));
                } else {
                    Xt.a().post(new DialogRenameTask(renameCallback, 0));
                }
                return;
            }
            case 6: {
                ListDetailViewModel model = (ListDetailViewModel) this.target;
                Context context = (Activity) this.input;
                ItemMenuListener menuListener = (ItemMenuListener) this.callback;
                ShoppingList list = model.list;
                File file = null;
                // Writes the list with all shops, categories and items to sharedlists/<name>.shp
                try {
                    String directoryPath = context.getFilesDir().getAbsolutePath() + File.separator + "sharedlists";
                    File directory = new File(directoryPath);
                    // If the directory cannot be created, file stays null and the listener
                    // receives null, as it also does when the export fails.
                    if (directory.exists() || directory.mkdirs()) {
                        // The list label becomes the file name unchanged, so a list named Weekly
                        // exports to sharedlists/Weekly.shp.
                        file = new File(directoryPath, list.label + ".shp");
                        JSONObject json = new JSONObject();
                        // Every export carries format 3 alongside the fields that list.toJson
                        // adds.
                        json.put("format", 3);
                        list.toJson(json);
                        JSONArray shopArray = new JSONArray();
                        // Shops and categories come from the ordered lookups that take no list
                        // argument, while items come from Item.getItems(list) only.
                        ArrayList shops = Shop.getShopsByOrder();
                        int shopCount = shops.size();
                        int i = 0;
                        while (i < shopCount) {
                            Object shop = shops.get(i);
                            i++;
                            shopArray.put(((Shop) shop).toJson());
                        }
                        json.put("Shops", shopArray);
                        JSONArray categoryArray = new JSONArray();
                        ArrayList categories = Category.getCategoriesByOrder();
                        int categoryCount = categories.size();
                        int j = 0;
                        while (j < categoryCount) {
                            Object category = categories.get(j);
                            j++;
                            categoryArray.put(((Category) category).toJson());
                        }
                        json.put("Categories", categoryArray);
                        JSONArray itemArray = new JSONArray();
                        ArrayList items = Item.getItems(list);
                        int itemCount = items.size();
                        int k = 0;
                        while (k < itemCount) {
                            Object item = items.get(k);
                            k++;
                            itemArray.put(((Item) item).toJson());
                        }
                        json.put("Items", itemArray);
                        // The JSON text goes through AppPreferences.toggleHighBit before it is
                        // written, so a reader of .shp files must apply the same transform to get
                        // the JSON back.
                        String content = AppPreferences.toggleHighBit(json.toString());
                        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file))) {
                            bufferedWriter.write(content);
                        }
                    }
                }
                catch (JSONException | IOException exception) {
                    // A failed export hands the listener null, so no missing or partial file is
                    // shared.
                    A1_2.j("ShareList", "export exception", exception);
                    file = null;
                }
                // The listener task is posted in every case, with the file on success and null
                // otherwise; 12 is passed to TaskRunner unchanged.
                Xt.a().post(new TaskRunner(menuListener, 12, file));
                return;
            }
            case 7: {
                ItemsViewModel model = (ItemsViewModel) this.target;
                String placeholderName = (String) this.input;
                TaskRunner taskRunner = (TaskRunner) this.callback;
                (model.shops = model.list.getShops()).add(0, new Shop(placeholderName));
                for (int i = 1; i < model.shops.size(); i++) {
                    if (((ListItem) model.shops.get(i)).serverId.longValue() == model.shopId) {
                        model.shopIndex = i;
                        break;
                    }
                }
                // If no shop matched and shopIndex is 0, shopId is reset to 0 so it agrees with
                // the placeholder selection.
                if (model.shopIndex == 0) {
                    model.shopId = 0L;
                }
                // Items are loaded after the shop selection is settled, then taskRunner is posted.
                model.loadItems();
                Xt.a().post(taskRunner);
                return;
            }
            case 8: {
                ShopViewModel model = (ShopViewModel) this.target;
                String shopName = (String) this.input;
                ItemEditHolder holder = (ItemEditHolder) this.callback;
                // Kind 8 checks a shop rename. Keeping the current label posts 1 without a query;
                // a new name posts 0 only when a non-deleted shop already has it. These codes are
                // the reverse of kind 5, where 1 marks a clash.
                if (!shopName.equals(model.shop.label)) {
                    String[] args = new String[]{shopName};
                    boolean exists = false;
                    try (DatabaseSession databaseSession = new DatabaseSession()) {
                        Cursor cursor = SharedDatabase.helper.getWritableDatabase().rawQuery("SELECT 1 FROM Shop WHERE deleted = 0 AND shopName = ? LIMIT 1", args);
                        try {
                            exists = cursor.moveToFirst();
                        }
                        catch (Throwable throwable) {
                            try {
                                cursor.close();
                            }
                            catch (Throwable throwable5) {
                                throwable.addSuppressed(throwable5);
                            }
                            throw throwable;
                        }
                        cursor.close();
                    }
                    catch (Exception exception) {
                        A1_2.j("Shop", "exists exception", exception);
                    }
                    // A failed query leaves exists false, so the new name is reported as free.
                    if (exists) {
                        Xt.a().post(new ShopNameTask(holder, 0));
                        return;
                    }
                }
                Xt.a().post(new ShopNameTask(holder, 1));
                return;
            }
            default: {
                // The default kind records a non-fatal exception with customKeys for the current
                // crash session.
                CrashReporter reporter = (CrashReporter) this.target;
                Throwable throwable = (Throwable) this.input;
                HashMap customKeys = (HashMap) this.callback;
                CrashController controller = reporter.controller;
                // The thread recorded is the one running this task, not necessarily the one where
                // the throwable arose, and the time is taken here, when the task runs.
                Thread thread = Thread.currentThread();
                long l = System.currentTimeMillis();
                CrashHandler crashHandler = controller.crashHandler;
                // Nothing is written while the crash handler reports that it is already handling a
                // crash.
                if (crashHandler != null && crashHandler.handling.get()) {
                    return;
                }
                // Milliseconds become whole seconds by integer division, so 12345678 ms gives
                // 12345.
                long l2 = l / 1000L;
                String sessionId = controller.getCurrentSessionId();
                // Without an open session the event has nowhere to go, so only a warning is
                // logged.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    return;
                }
                EventMetadata metadata = new EventMetadata(sessionId, l2, customKeys);
                ReportingCoordinator coordinator = controller.reportingCoordinator;
                String message = "Persisting non-fatal event for session ".concat(sessionId);
                // Level 2 is Log.VERBOSE, so the message is printed only when verbose logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
                coordinator.persistEvent(throwable, thread, "error", metadata, false);
                return;
            }
        }
    }
}

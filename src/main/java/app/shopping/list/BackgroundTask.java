/*
 * Runs one of three background jobs, chosen by mode; the generic fields target, owner and callback
 * take a different type in each mode. Mode 0 inserts a ShoppingList into a list held by an
 * AdUnitConfig and refreshes both an ItemAdapter and a SectionAdapter. Mode 1 imports shared JSON
 * metadata (shops, categories, items) into a new or an existing list, then reports success on the
 * activity's UI thread. Any other mode runs an Uploader job, deferring or rescheduling it when
 * there is no network or a GuardException occurs. The objects passed to the constructor must match
 * the casts in run() for that mode, or a ClassCastException follows.
 */
package app.shopping.list;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;

import app.helpers.AdUnitConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.shopping.ui.AppPreferences;
import app.shopping.ui.Category;
import app.shopping.ui.Item;
import app.shopping.ui.Shop;
import app.shopping.ui.ShoppingList;

import store.EventStore;
import store.GuardedStore;

import sync.Guard;
import sync.GuardException;

import tasks.TaskAction;

import transport.UploadTarget;

import upload.DeferredUpload;
import upload.Uploader;

import viewmodel.ImportCompletion;
import app.importing.ImportViewModel;
import app.importing.ToggleTask;

public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch in run(): 0 is the list insert, 1 is the import, and any other value is the
     * upload.
     */
    public final int mode;
    /**
     * An AdUnitConfig in mode 0, an ImportViewModel in mode 1, and an Uploader otherwise.
     */
    public final Object target;
    /**
     * In mode 0 the insert index; in mode 1 an index into the view model's items, or -1 to import
     * as a new list; otherwise the int passed to upload, which is incremented when the job is
     * rescheduled.
     */
    public final int position;
    public final Object owner;
    public final Object callback;

    /**
     * Fixes mode to 1, so a task built here always runs the import branch.
     */
    public BackgroundTask(ImportViewModel importViewModel, int position, Activity activity, TaskAction taskAction) {
        this.mode = 1;
        this.target = importViewModel;
        this.position = position;
        this.owner = activity;
        this.callback = taskAction;
    }

    @Override
    public final void run() {
        int i = this.position;
        switch (this.mode) {
            case 0:
                AdUnitConfig valueHolder = (AdUnitConfig) this.target;
                ShoppingList shoppingList = (ShoppingList) this.owner;
                ItemAdapter itemAdapter = (ItemAdapter) this.callback;
                // Throws NullPointerException at this point if the holder is null, before anything
                // is posted or changed.
                valueHolder.getClass();
                Xt.b().post(new ToggleTask(shoppingList, 0));
                ((List) valueHolder.data).add(i, shoppingList);
                itemAdapter.notifyItemInserted(i);
                ((SectionAdapter) valueHolder.target).notifyItemChanged(shoppingList.type);
                return;
            case 1:
                ImportViewModel importViewModel = (ImportViewModel) this.target;
                Activity activity = (Activity) this.owner;
                TaskAction taskAction = (TaskAction) this.callback;
                // A new list must not collide with an existing one of the same type, so "(n)" is
                // appended to the label until the name is free. For example, "Weekly" becomes
                // "Weekly(2)" and then "Weekly(3)"; because baseName is captured once, suffixes
                // never stack as "Weekly(2)(3)".
                if (i == -1) {
                    String baseName = importViewModel.listInfo.label;
                    int suffix = 2;
                    while (ShoppingList.exists(importViewModel.listInfo.label, importViewModel.listInfo.type)) {
                        ShoppingList renamedList = importViewModel.listInfo;
                        Locale locale = Locale.ENGLISH;
                        renamedList.label = baseName + "(" + suffix + ")";
                        suffix++;
                    }
                } else {
                    // Importing into an existing list replaces its contents: all current items are
                    // deleted before the imported ones are stored.
                    importViewModel.listInfo = (ShoppingList) importViewModel.items.get(i);
                    importViewModel.listInfo.deleteAllItems();
                }
                JSONObject metadata = importViewModel.metadata;
                ShoppingList targetList = importViewModel.listInfo;
                ArrayList shops = new ArrayList();
                ArrayList categories = new ArrayList();
                boolean imported;
                // Any JSONException ends the import with imported=false. A bad Shops or Categories
                // array fails before anything is stored, but a failure inside Items happens after
                // the list and earlier items are already saved.
                try {
                    JSONArray shopArray = metadata.getJSONArray("Shops");
                    for (int j = 0; j < shopArray.length(); j++) {
                        JSONObject shopJson = shopArray.getJSONObject(j);
                        Shop shop = new Shop();
                        // The sender's shopId is kept only so items can be matched to this shop;
                        // shopColor is stored in sortOrder.
                        shop.serverId = Long.valueOf(shopJson.getLong("shopId"));
                        shop.label = shopJson.getString("shopName");
                        shop.sortOrder = shopJson.getInt("shopColor");
                        shops.add(shop);
                    }
                    JSONArray categoryArray = metadata.getJSONArray("Categories");
                    for (int j = 0; j < categoryArray.length(); j++) {
                        JSONObject categoryJson = categoryArray.getJSONObject(j);
                        Category category = new Category();
                        category.serverId = Long.valueOf(categoryJson.getLong("categoryId"));
                        category.label = categoryJson.getString("categoryName");
                        category.sortOrder = categoryJson.getInt("categoryColor");
                        categories.add(category);
                    }
                    // Stored before the items so that targetList.serverId is available as each
                    // item's listId.
                    targetList.store();
                    JSONArray itemArray = metadata.getJSONArray("Items");
                    for (int j = 0; j < itemArray.length(); j++) {
                        JSONObject itemJson = itemArray.getJSONObject(j);
                        Item item = new Item(itemJson);
                        item.listId = targetList.serverId;
                        Iterator shopIterator = shops.iterator();
                        while (true) {
                            if (!shopIterator.hasNext()) {
                                break;
                            }
                            Shop importedShop = (Shop) shopIterator.next();
                            // Matches on the sender's id, then maps to a local shop with the same
                            // name, creating one if none exists. The copy's serverId is cleared,
                            // so it is not stored under the sender's id.
                            if (importedShop.serverId.equals(item.shopId)) {
                                Shop localShop = Shop.findByName(importedShop.label);
                                if (localShop == null) {
                                    localShop = new Shop(importedShop);
                                    localShop.serverId = null;
                                    localShop.store();
                                }
                                item.shopId = localShop.serverId;
                                // When the useDevicePrices preference is on, the imported price is
                                // replaced by this device's last price for that shop and item
                                // name, if one exists.
                                if (AppPreferences.prefs.getBoolean("useDevicePrices", false)) {
                                    Long devicePrice = Item.getLastShopPrice(localShop, item.itemName);
                                    if (devicePrice != null) {
                                        item.price = devicePrice;
                                    }
                                }
                                // Only the first matching shop is used; if none matches,
                                // item.shopId keeps the sender's value.
                                break;
                            }
                        }
                        Iterator categoryIterator = categories.iterator();
                        while (true) {
                            if (!categoryIterator.hasNext()) {
                                break;
                            }
                            Category importedCategory = (Category) categoryIterator.next();
                            // Same mapping as for shops: match on the sender's id, resolve by
                            // name, and create a local copy with a cleared serverId if none
                            // exists.
                            if (importedCategory.serverId.equals(item.categoryId)) {
                                Category localCategory = Category.findByName(importedCategory.label);
                                if (localCategory == null) {
                                    localCategory = new Category(importedCategory);
                                    localCategory.serverId = null;
                                    localCategory.store();
                                }
                                item.categoryId = localCategory.serverId;
                                break;
                            }
                        }
                        Long shopId = item.shopId;
                        // A shop and a category are linked only when the item has both.
                        if (shopId != null && item.categoryId != null) {
                            Shop.addToCategory(shopId, item.categoryId);
                        }
                        item.store();
                    }
                    imported = true;
                } catch (JSONException e) {
                    A1_2.j("ShareList", "importParse exception", e);
                    imported = false;
                }
                // Completion always runs on the UI thread, whether the import succeeded or failed.
                activity.runOnUiThread(new ImportCompletion(importViewModel, taskAction, imported));
                return;
            default:
                Uploader uploader = (Uploader) this.target;
                UploadTarget uploadTarget = (UploadTarget) this.owner;
                Runnable runnable = (Runnable) this.callback;
                Guard guard = uploader.guard;
                try {
                    EventStore eventStore = uploader.eventStore;
                    Objects.requireNonNull(eventStore);
                    ((GuardedStore) guard).runGuarded(new TaskAction(eventStore, 16));
                    NetworkInfo networkInfo = ((ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    // With an active connection the upload runs immediately; otherwise a
                    // DeferredUpload with the same target and count is run under the guard.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        uploader.upload(uploadTarget, i);
                        return;
                    }
                    DeferredUpload deferredUpload = new DeferredUpload(uploader, uploadTarget, i);
                    GuardedStore guardedStore = (GuardedStore) guard;
                    guardedStore.runGuarded(deferredUpload);
                    return;
                } catch (GuardException unused) {
                    // Reschedules with the count increased by one, for example i=2 is retried as
                    // 3.
                    uploader.scheduler.schedule(uploadTarget, i + 1, false);
                    return;
                } finally {
                    // Runs on every exit path, including the early returns and the rescheduled
                    // case.
                    runnable.run();
                }
        }
    }

    /**
     * General constructor used for mode 0 and for the upload mode.
     */
    public BackgroundTask(Object target, Object owner, int position, Object callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.position = position;
        this.callback = callback;
    }
}

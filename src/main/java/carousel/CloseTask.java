/*
 * Runs one of many small jobs picked by taskType, casting payload in each case to the type that
 * job works on. The jobs cover UI refreshes (side sheet settling, dropdowns, text inputs,
 * fragments, a shop-list dialog), lifecycle events, emoji font loading, draining queued ad loads,
 * and database writes. The three ordering cases share one pattern: each walks a list, writes every
 * entry's position into an ordering column inside one transaction, and logs any failure. A payload
 * that does not match its taskType fails with ClassCastException.
 */
package carousel;

import sheet.SideSheetTask;

import drag.DragHelper;

import app.ui.FormController;

import tracing.ReflectionCache;

import dropdown.DropdownController;
import dropdown.DropdownHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NetworkChangeCallback;

import com.fentaria.goshopping.ImportActivity;
import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.customviews.PriceEditText;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import app.compat.BaseActivity;

import app.shopping.ui.Delegate;
import app.shopping.ui.EditItemFragment;
import app.shopping.ui.DialogBuilder;
import app.shopping.ui.Item;
import app.shopping.ui.ListEditFragment;
import app.shopping.ui.ListItem;
import app.shopping.ui.Shop;
import app.shopping.ui.ListsFragment;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.SaveClickListener;
import app.shopping.ui.DatabaseSession;
import app.shopping.ui.ShopListFragment;

import app.shopping.list.DropDownItemAdapter;
import app.shopping.list.ShopTextAdapter;

import app.importing.ImportTask;
import app.importing.ImportViewModel;
import app.importing.ItemsViewModel;
import app.importing.ListRenameViewModel;
import app.importing.ShopsViewModel;

import app.adverts.AdsManager;

import app.helpers.AdUnitConfig;
import helpers.ListBinding;

import app.shopping.list.ItemAdapter;
import app.shopping.SharedDatabase;
import app.shopping.DatabaseConfig;
import app.shopping.ShoppingDbHelper;

import app.workers.ActionHandler;

import callbacks.AdCallback;

import emoji.DialogItemBinding;

import schema.SchemaCallback;

import font.FontResult;

import metadata.MetadataReader;

import loader.LoadCallback;

import navigation.NavigationSyncer;

import graphics.TypefaceHelper;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class CloseTask implements Runnable {
   /**
    * Selects the case in run(). Each value from 0 to 27 has its own case, and every other value
    * runs the shop-ordering default.
    */
   public final int taskType;
   public final Object payload;

   public CloseTask(Object payload, int taskType) {
      this.taskType = taskType;
      this.payload = payload;
   }

   /**
    * Fixed type 24: the shop list becomes the payload that case 24 shows in a dialog.
    */
   public CloseTask(ActionHandler handler, ArrayList shops) {
      this.taskType = 24;
      this.payload = shops;
   }

   /**
    * Fixed type 23: the listener is the payload, and case 23 reaches the edit fragment through it.
    */
   public CloseTask(SaveClickListener listener, Shop entry) {
      this.taskType = 23;
      this.payload = listener;
   }

   /**
    * Closes the helper only when SharedDatabase.openCount is zero, checked while holding
    * SharedDatabase.lock, so a helper still counted as open is left alone.
    */
   private final void closeDatabase() {
      SQLiteOpenHelper helper = (ShoppingDbHelper)this.payload;
      A1_2.g(DatabaseConfig.tag, "connectionTimeout");
      synchronized(SharedDatabase.lock) {
         if (SharedDatabase.openCount == 0) {
            helper.close();
         }

      }
   }

   public final void run() {
      // Next position for the ordering cases (21, 27 and default). It starts at 0 and rises by one
      // per row, so three entries get 0, 1 and 2.
      int order = 0;
      switch (this.taskType) {
         case 0:
            ((CarouselLayoutManager)this.payload).B0();
            break;
         case 1: {
            ListBinding binding = (ListBinding)this.payload;
            NavigationSyncer syncer = (NavigationSyncer)binding.callback;
            // The sync runs only when the binding carries a callback, with the two navigation
            // views passed as start and end.
            if (syncer != null) {
               syncer.sync((NavigationView)binding.start, (NavigationView)binding.end, true);
            }
            break;
         }
         case 2: {
            SideSheetTask task = (SideSheetTask)this.payload;
            task.pending = false;
            SideSheetBehavior behavior = (SideSheetBehavior)task.behavior;
            DragHelper dragHelper = behavior.D;
            // While the drag helper reports it is still settling, the target is handed back to
            // task.dispatch so settling carries on. The state check below is reached only once
            // settling has stopped.
            if (dragHelper != null && dragHelper.continueSettling()) {
               task.dispatch(task.target);
            } else if (behavior.C == 2) {
               behavior.w(task.target);
            }
            break;
         }
         case 3:
            ((DropdownHelper)this.payload).setShowing(true);
            break;
         case 4: {
            DropdownController controller = (DropdownController)this.payload;
            // Popup state is read once and used for both setShowing and the showing field, so the
            // two cannot disagree.
            boolean popupShowing = controller.dropdown.isPopupShowing();
            controller.setShowing(popupShowing);
            controller.showing = popupShowing;
            break;
         }
         case 5:
            ((TextInputLayout)this.payload).y.requestLayout();
            break;
         case 6:
            ((BaseActivity)this.payload).invalidateOptionsMenu();
            break;
         case 7: {
            androidx.activity.j_2 holder = (androidx.activity.j_2)this.payload;
            Runnable pendingRunnable = holder.w;
            if (pendingRunnable != null) {
               pendingRunnable.run();
               holder.w = null;
            }
            break;
         }
         case 8:
            l_2.a((l_2)this.payload);
            break;
         case 9: {
            // Builds the emoji typeface and metadata, then reports the result to the pending callback.
            androidx.emoji2.text.q_2 fontLoader = (androidx.emoji2.text.q_2)this.payload;
            synchronized(fontLoader.y) {
               if (fontLoader.C == null) {
                  return;
               }
            }

            try {
               FontResult fontResult = fontLoader.c();
               int status = fontResult.status;
               if (status == 2) {
                  synchronized(fontLoader.y) {
                  }
               }

               // Any status other than 0 throws here, and the outer catch then passes the error to
               // onError instead of onLoaded.
               if (status != 0) {
                  throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
               }

               DialogItemBinding metadataRepo;
               try {
                  Method traceMethod = ReflectionCache.traceMethod;
                  Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                  SchemaCallback schemaCallback = fontLoader.x;
                  Context context = fontLoader.v;
                  schemaCallback.getClass();
                  // The typeface is built from this single font result.
                  FontResult[] fontResults = new FontResult[]{fontResult};
                  Typeface typeface = TypefaceHelper.instance.createTypeface(context, fontResults, 0);
                  MappedByteBuffer buffer = LoadCallback.openBuffer(fontLoader.v, fontResult.uri);
                  // A null buffer or typeface throws; the error ends the open trace section on the
                  // way out and is reported through onError.
                  if (buffer == null || typeface == null) {
                     throw new RuntimeException("Unable to open file.");
                  }

                  // The inner section is ended exactly once on each path: in the catch on failure,
                  // or just after on success. The outer catch or line below then ends the outer
                  // section, so neither stays open.
                  try {
                     Trace.beginSection("EmojiCompat.MetadataRepo.create");
                     metadataRepo = new DialogItemBinding(typeface, MetadataReader.create(buffer));
                  } catch (Throwable innerError) {
                     Method innerTraceMethod = ReflectionCache.traceMethod;
                     Trace.endSection();
                     throw innerError;
                  }

                  Trace.endSection();
               } catch (Throwable buildError) {
                  Method outerTraceMethod = ReflectionCache.traceMethod;
                  Trace.endSection();
                  throw buildError;
               }

               Trace.endSection();
               // The callback is read under the loader's lock; when it is null, the built
               // repository is dropped without a report.
               synchronized(fontLoader.y) {
                  LoadCallback callback = fontLoader.C;
                  if (callback != null) {
                     callback.onLoaded(metadataRepo);
                  }
               }

               fontLoader.a();
            } catch (Throwable error) {
               // Every throwable from fetching or building ends up here, including the status and
               // file errors above, and is reported through onError under the same lock.
               synchronized(fontLoader.y) {
                  LoadCallback callback = fontLoader.C;
                  if (callback != null) {
                     callback.onError(error);
                  }
               }

               fontLoader.a();
            }
            break;
         }
         case 10: {
            E_2 lifecycleOwner = (E_2)this.payload;
            u_2 registry = lifecycleOwner.A;
            if (lifecycleOwner.w == 0) {
               lifecycleOwner.x = true;
               registry.d(m_2.ON_PAUSE);
            }

            // This check reads the flag the pause branch sets just above, so when both branches
            // run in one call, ON_PAUSE is dispatched before ON_STOP.
            if (lifecycleOwner.v == 0 && lifecycleOwner.x) {
               registry.d(m_2.ON_STOP);
               lifecycleOwner.y = true;
            }
            break;
         }
         case 11: {
            ArrayList tasks = (ArrayList)((AdsManager)this.payload).pendingLoads;
            int size = tasks.size();
            int index = 0;
            // Queued loads run in queue order. The list is cleared only after the loop, so if one
            // load throws, the queue is not cleared and the flags below are not set.
            while (index < size) {
               Object task = tasks.get(index);
               index++;
               ((Runnable)task).run();
            }

            tasks.clear();
            AdsManager.ready = true;
            AdsManager.running = false;
            // Ads are available now: the settings show the privacy options.
            ((AdsManager)this.payload).available = true;
            break;
         }
         case 12:
            ((NetworkChangeCallback)this.payload).banner.titleView.setVisibility(View.GONE);
            break;
         case 13:
            ((com.google.android.material.timepicker.e_2)this.payload).m();
            break;
         case 14:
            this.closeDatabase();
            break;
         case 15: {
            EditItemFragment fragment = (EditItemFragment)this.payload;
            // This local holds the notes field, which gets the item's notes; the price field then
            // gets the item's price, before bindSelections runs.
            TextView nameInput = (TextInputEditText)fragment.binding.notesField;
            FormController formState = fragment.formState;
            nameInput.setText(((Item)formState.item).notes);
            ((PriceEditText)fragment.binding.priceField).set(((Item)formState.item).price);
            fragment.bindSelections();
            break;
         }
         case 16: {
            ImportActivity activity = (ImportActivity)this.payload;
            ImportViewModel viewModel = activity.viewModel;
            Intent intent = activity.getIntent();
            AdCallback callback = new AdCallback(activity, 29);
            viewModel.getClass();
            // Builds an ImportTask from the view model, the activity's launch intent, the activity
            // and an AdCallback, and posts it rather than running it here.
            Xt.b().post(new ImportTask(viewModel, intent, activity, callback, 0));
            break;
         }
         case 17: {
            ListEditFragment fragment = (ListEditFragment)((AdUnitConfig)this.payload).target;
            if (fragment.pendingRequest != null) {
               // The request is cleared before updateFabVisibility, so the check below sees null
               // and schedules reloadTask 250 ms later, unless updateFabVisibility has set a new
               // request.
               fragment.pendingRequest = null;
               fragment.updateFabVisibility();
               if (fragment.pendingRequest == null) {
                  ((LinearLayout)fragment.binding.overlay).postDelayed(fragment.reloadTask, 250L);
               }

               ItemAdapter adapter = fragment.adapter;
               RecyclerView recyclerView = (RecyclerView)fragment.binding.recyclerView;
               // The item adapter's touch helper is attached to the list's RecyclerView again once
               // the request has been cleared.
               adapter.touchHelper.attachToRecyclerView(recyclerView);
            }
            break;
         }
         case 18: {
            ShopListFragment fragment = (ShopListFragment)this.payload;
            jd loadingStub = fragment.loadingStub;
            ArrayList items = fragment.viewModel.shops;
            DropDownItemAdapter adapter = (DropDownItemAdapter)loadingStub.y;
            // With an adapter, its items are replaced by the view model's shops and it is
            // notified. Without one, that step is skipped, but the shop index is still applied
            // below.
            if (adapter != null) {
               List adapterItems = adapter.items;
               adapterItems.clear();
               adapterItems.addAll(items);
               adapter.notifyDataSetChanged();
            }

            fragment.loadingStub.s(fragment.viewModel.shopIndex);
            break;
         }
         case 19: {
            ListsFragment fragment = (ListsFragment)((Delegate)this.payload).target;
            // Work happens only when pendingTask is set: it is cleared, and showButtonTask is
            // posted on the button 250 ms later.
            if (fragment.pendingTask != null) {
               fragment.pendingTask = null;
               ((ExtendedFloatingActionButton)fragment.binding.x).postDelayed(fragment.showButtonTask, 250L);
            }
            break;
         }
         case 20: {
            MainView mainView = (MainView)this.payload;
            MainActivity.hideProgress();
            // The first tab is shown only while the main screen is the only fragment.
            if (MainActivity.instance.getSupportFragmentManager().getFragments().size() == 1) {
               mainView.showFirstTab(true);
            }
            break;
         }
         case 21: {
            ArrayList lists = ((ListRenameViewModel)this.payload).lists;
            // The session is closed when the block ends. Any exception, whether from the database
            // or a cast, is logged instead of escaping run().
            try (SharedDatabase session = new DatabaseSession()) {
               SQLiteDatabase database = SharedDatabase.helper.getWritableDatabase();
               database.beginTransaction();
               // All updates share one transaction, and setTransactionSuccessful is reached only
               // after the last row. A failure part way therefore leaves every categoryOrder as it
               // was when endTransaction runs.
               try {
                  int size = lists.size();
                  int index = 0;
                  while (index < size) {
                     Object entry = lists.get(index);
                     index++;
                     ListItem listItem = (ListItem)entry;
                     SQLiteStatement statement = database.compileStatement("UPDATE Category SET categoryOrder = ? WHERE categoryId = ?");
                     // Each category gets its list position. Example: lists [A, B, C] set
                     // categoryOrder 0, 1 and 2 on the rows matching their server ids.
                     statement.bindLong(1, (long)order);
                     statement.bindLong(2, listItem.serverId);
                     statement.execute();
                     ++order;
                  }

                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } catch (Exception error) {
               A1_2.j("Category", "saveOrdering", error);
            }
            break;
         }
         case 22: {
            FormController formController = (FormController)this.payload;
            ((Item)formController.item).store();
            // The item is stored before this check whatever the preference says. Price spreading
            // then runs when autoUpdatePrices is 1, which is also the value used when the
            // preference is missing.
            if (AppPreferences.prefs.getInt("autoUpdatePrices", 1) == 1) {
               Item item = (Item)formController.item;
               item.getClass();

               try (SharedDatabase session = new DatabaseSession()) {
                  SQLiteDatabase database = SharedDatabase.helper.getWritableDatabase();
                  database.beginTransaction();
                  try {
                     // Copies this item's price to other non-deleted items with the same name and
                     // shop that sit in non-deleted lists; the item itself is excluded by its id.
                     SQLiteStatement statement = database.compileStatement("UPDATE Item SET price = ? WHERE itemName = ? AND itemId <> ? AND shopId = ? AND deleted IS NULL AND listId IN (SELECT listId FROM List WHERE List.listId = Item.listId AND list.deleted IS NULL)");
                     Long price = item.price;
                     // A null price is written as NULL to the matching items.
                     if (price == null) {
                        statement.bindNull(1);
                     } else {
                        statement.bindLong(1, price);
                     }

                     statement.bindString(2, item.itemName);
                     statement.bindLong(3, item.itemId);
                     Long shopId = item.shopId;
                     if (shopId == null) {
                        // With a null shop id, the condition shopId = NULL is never true in SQL,
                        // so no row changes.
                        statement.bindNull(4);
                     } else {
                        statement.bindLong(4, shopId);
                     }

                     statement.execute();
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }
               } catch (Exception error) {
                  // A failure before setTransactionSuccessful leaves all prices unchanged; it is
                  // logged, not rethrown.
                  A1_2.j("Item", "updatePrices exception", error);
               }
            }
            break;
         }
         case 23: {
            EditItemFragment fragment = ((SaveClickListener)this.payload).fragment;
            FormController formState = fragment.formState;
            Long price = ((Item)formState.item).price;
            // Only non-null values are copied, so a field keeps its current text when the item has
            // no price or notes.
            if (price != null) {
               ((PriceEditText)fragment.binding.priceField).set(price);
            }

            String notes = ((Item)formState.item).notes;
            if (notes != null) {
               ((TextInputEditText)fragment.binding.notesField).setText(notes);
            }

            fragment.selectStoreOption();
            break;
         }
         case 24: {
            ArrayList shops = (ArrayList)this.payload;
            Activity activity = MainActivity.instance;
            View view = activity.getLayoutInflater().inflate(2131492937, (ViewGroup)null, false);
            // missingId names the view being looked up at each step, so the exception after the
            // checks reports whichever lookup failed.
            int missingId = 2131296596;
            RecyclerView recyclerView = (RecyclerView)J1_2.r(view, 2131296596);
            if (recyclerView != null) {
               missingId = 2131296916;
               if (((TextView)J1_2.r(view, 2131296916)) != null) {
                  RelativeLayout layout = (RelativeLayout)view;
                  ShopTextAdapter adapter = new ShopTextAdapter(shops);
                  recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                  recyclerView.setHasFixedSize(true);
                  recyclerView.setAdapter(adapter);
                  // The dialog shows the shop list in its custom view, with a title and an icon.
                  DialogBuilder builder = new DialogBuilder(activity, false);
                  builder.setTitle(2131886338);
                  builder.setCustomView(layout);
                  builder.showIcon();
                  builder.build().show();
                  // Returning here keeps a complete layout from reaching the exception below.
                  return;
               }
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 25:
            ((Item)this.payload).markDeleted(true);
            break;
         case 26:
            ((ItemsViewModel)this.payload).loadItems();
            break;
         case 27: {
            Iterable lists = (Iterable)this.payload;
            // Same pattern as case 21, but for the List table: positions from 0 go into listOrder
            // by server id in one transaction, and failures are logged.
            try (SharedDatabase session = new DatabaseSession()) {
               SQLiteDatabase database = SharedDatabase.helper.getWritableDatabase();
               database.beginTransaction();
               try {
                  for (ListItem listItem : (Iterable<ListItem>)lists) {
                     SQLiteStatement statement = database.compileStatement("UPDATE List SET listOrder = ? WHERE listId = ?");
                     statement.bindLong(1, (long)order);
                     statement.bindLong(2, listItem.serverId);
                     statement.execute();
                     ++order;
                  }

                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } catch (Exception error) {
               A1_2.j("ShoppingList", "saveOrdering exception", error);
            }
            break;
         }
         default: {
            // Any taskType without its own case writes shopOrder the same way, and the payload
            // must then be a ShopsViewModel.
            ArrayList shops = ((ShopsViewModel)this.payload).list;
            try (SharedDatabase session = new DatabaseSession()) {
               SQLiteDatabase database = SharedDatabase.helper.getWritableDatabase();
               database.beginTransaction();
               try {
                  int size = shops.size();
                  int index = 0;
                  while (index < size) {
                     Object entry = shops.get(index);
                     index++;
                     ListItem shop = (ListItem)entry;
                     SQLiteStatement statement = database.compileStatement("UPDATE Shop SET shopOrder = ? WHERE shopId = ?");
                     statement.bindLong(1, (long)order);
                     // Example: shops [X, Y] get shopOrder 0 and 1; a failure before
                     // setTransactionSuccessful leaves both unchanged.
                     statement.bindLong(2, shop.serverId);
                     statement.execute();
                     ++order;
                  }

                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } catch (Exception error) {
               A1_2.j("Shop", "saveShopOrdering exception", error);
            }
         }
      }

   }
}

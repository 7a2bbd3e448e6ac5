/*
 * Runs one of many small jobs, chosen by taskId, on whatever thread executes it. Each job reads
 * two untyped slots, target and state. Each case casts them to its own types, so the creator must
 * pass objects matching the id or run() fails with a ClassCastException. Several cases chain work
 * across threads. Case 13 builds data and posts a case-14 runner to the handler from Xt.a(), and
 * case 4 starts a thread running case 3, which later posts a CloseTask. Cases 16 and 17 delegate
 * to the private helpers at the end, which guard shared state by locking the target object.
 */
package app.workers;

import B3.f_2;

import H1.o_2;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.requests.PendingRequest;
import app.adverts.AdsManager;

import app.ads.RetryScheduler;
import app.ads.LatchHolder;
import app.ads.ConsentChecker;

import app.analytics.Analytics;

import callbacks.AdCallback;
import app.callbacks.ConsentLoader;

import app.shopping.ui.DatabaseSession;

import app.listeners.ClickListener;

import carousel.CloseTask;

import app.ui.color.ToolbarController;

import com.fentaria.goshopping.ImportActivity;
import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.shopping.ui.ListItemClickListener;
import app.shopping.ui.ImportRadioListener;
import app.shopping.ui.ItemClickHandler;
import app.shopping.ui.ItemMenuListener;
import app.shopping.ui.ListEditFragment;
import app.shopping.ui.ShoppingListObserver;
import app.shopping.ui.ListEditHolder;
import app.shopping.ui.ShopListFragment;
import app.shopping.ui.ListItem;
import app.shopping.ui.DialogBuilder;
import app.shopping.ui.Item;
import app.shopping.ui.DatabaseInitializer;
import app.shopping.ui.ListRecord;
import app.shopping.ui.ItemList;
import app.shopping.ui.Shop;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.ViewSetupRunnable;
import app.shopping.ui.PreferenceToggleListener;

import app.shopping.list.DropDownItemAdapter;
import app.shopping.list.ProductListAdapter;

import app.importing.ImportViewModel;
import app.importing.ListDetailViewModel;
import app.importing.ItemsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l.b0_2;
import l.j1_2;

import o1.j_2;
import o1.s_2;

import o3.l_2;
import o3.m_2;

import p2.M_2;
import p2.S_2;

import w3.h_2;

public final class TaskRunner implements Runnable {

    @Override
    public void run() {
        switch (taskId) {
            case 18: {
                p3.a_2 config = (p3.a_2) target;
                Runnable r = (Runnable) state;

                // Applies the priority in config.c, and the thread policy in config.d when it is
                // non-null, before the wrapped runnable runs. The runnable then executes under
                // those settings, and a null policy leaves the current one in place.
                android.os.Process.setThreadPriority(config.c);
                if (config.d != null)
                    android.os.StrictMode.setThreadPolicy(config.d);

                {
                    r.run();
                }

                return;
            }

            case 1: {
                ((E.b_2) target).i((Typeface) state);
                return;
            }

            case 13: {
                ItemsViewModel model = (ItemsViewModel) target;
                ListEditHolder holder = (ListEditHolder) state;
                // Inserts a Shop built from model.filterText at index 0, so it heads the dropdown
                // and is the fallback selection. Display work is handed to case 14 through the
                // handler.
                final ArrayList<Shop> shops = Shop.getShopsByName();
                shops.add(0, new Shop(model.filterText));
                Xt.a().post(new TaskRunner(holder, 14, shops));
                return;
            }

            case 14: {
                ListEditHolder holder = (ListEditHolder) target;
                ArrayList<Shop> shops = (ArrayList<Shop>) state;
                final ShopListFragment fragment = holder.fragment;
                final jd shopDropdown = holder.adView;
                final Item item = holder.shoppingList;
                final View view = holder.view;

                DropDownItemAdapter adapter = new DropDownItemAdapter(MainActivity.instance, shops);
                adapter.setDropDownViewResource(2131493018);
                shopDropdown.w(adapter);
                shopDropdown.z = new ListItemClickListener(fragment, shops, item);
                // Selects the shop whose serverId equals item.shopId and stays at 0 if none
                // matches. For example, with shops [filter, A with serverId 5, B with serverId 7]
                // and shopId 7, pos1 becomes 2. A null serverId never matches.
                int pos1 = 0;
                for (int i = 0; i < shops.size(); i++) {
                    Long k = shops.get(i).serverId;
                    if (k != null && k.equals(item.shopId)) {
                        pos1 = i;
                        break;
                    }
                }
                shopDropdown.s(pos1);

                // The dialog shows the item name as a focusable title above the holder's view.
                DialogBuilder builder = new DialogBuilder(MainActivity.instance, false);
                String title = item.itemName;
                TextView titleView = (TextView) builder.headerBinding.z;
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
                titleView.setFocusable(true);
                titleView.setFocusableInTouchMode(true);
                builder.setCustomView(view);
                builder.showIcon();

                builder.build().show();
                return;
            }

            case 19: {
                Callable callable = (Callable) target;
                // Bridges a Callable to the completion object. The return value goes to j and any
                // exception goes to k, so no exception escapes run().
                r.g c = (p3.i_2) ((b0_2) state).w;
                try {
                    c.j(callable.call());
                } catch (Exception e) {
                    c.k(e);
                }

                return;
            }

            case 4: {
                I1_2 consentManager2 = (I1_2) target;
                Activity activity = (Activity) state;
                try {
                    // The consent information is fetched for this activity and stored in
                    // consentManager2.w before its a() check decides whether ads may start.
                    consentManager2.w = (S_2) ((M_2) p2.d.d(activity).C).a();
                    A1_2.g("ConsentManager", "loadAdsIfAllowed");
                    if (((S_2) consentManager2.w).a()) {
                        AdsManager serviceItem = (AdsManager) ((U3.c_2) consentManager2.x).v;
                        final Application application = activity.getApplication();
                        A1_2.h("AdvertsManager", "initialise");
                        // AdsManager.running and AdsManager.ready are static flags shared by all
                        // callers. running is set before the thread starts, so a later call skips
                        // a second initialisation, and ready means initialisation already
                        // finished. The work itself runs as case 3 on a new thread.
                        if (!AdsManager.running) {
                            if (AdsManager.ready) {
                                A1_2.h("AdvertsManager", "MobileAds already initialized");
                            } else {
                                AdsManager.running = true;
                                new Thread(new TaskRunner(serviceItem, 3, application)).start();
                            }
                        }
                    }

                    // The consent update runs whether or not ads were started. It sets f while
                    // holding information.d, stores the parameters in h, and then runs a
                    // ConsentLoader with the two ConsentChecker listeners on the executor in
                    // loader.y. Any exception in this case is logged and dropped.
                    W2.e_2 params = new W2.e_2(19);
                    S_2 information = (S_2) consentManager2.w;
                    ConsentChecker updateListener = new ConsentChecker(consentManager2, activity);
                    ConsentChecker errorListener = new ConsentChecker(consentManager2, activity);
                    synchronized (information.d) {
                        information.f = true;
                    }
                    information.h = params;
                    p2.d loader = information.b;
                    ConsentLoader request = new ConsentLoader(
                            loader, activity, params, updateListener, errorListener, 4, false);
                    ((Executor) loader.y).execute(request);

                } catch (Exception e) {
                    A1_2.j("ConsentManager", "checkConsent(exception-outer)", e);
                }

                return;
            }

            case 3: {
                AdsManager manager = (AdsManager) target;
                Application application = (Application) state;

                // The latch has a count of one. LatchHolder releases it when the initialise
                // callback fires, and the catch releases it directly so a thrown exception does
                // not cost the full wait. The wait is capped at 5000 ms and an interrupt simply
                // ends it early. CloseTask kind 11 is then posted whether or not initialisation
                // completed.
                java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
                try {
                    A1_2.h("AdvertsManager", "MobileAds initialising");
                    MobileAds.initialize(application.getApplicationContext(), new LatchHolder(latch));
                } catch (Exception e) {
                    A1_2.j("AdvertsManager", "MobileAds initialise->exception", e);
                    latch.countDown();
                }
                try {
                    latch.await(5000, java.util.concurrent.TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignored) {
                }

                Handler handler = Xt.a();
                handler.post(new CloseTask(manager, 11));

                return;
            }

            case 5: {
                f.m_2 action = (f.m_2) target;
                Runnable r = (Runnable) state;
                try {
                    // The finally block makes action.a() run even if r throws, and the exception
                    // still propagates to the caller.
                    r.run();
                } finally {
                    action.a();
                }
                return;
            }

            case 11: {
                ListDetailViewModel model = (ListDetailViewModel) target;
                ActionHandler callback = (ActionHandler) state;
                // The query groups the list's undeleted items by shop name and colour, sums
                // price*quantity per group and orders the groups by shopOrder. For example, items
                // at one shop with price 150 and quantity 2 and with price 100 and quantity 1 give
                // a total of 400. Each row becomes a ListRecord.
                final long listId = model.list.serverId;

                ArrayList<ListRecord> infos = new ArrayList<>();
                String[] args = new String[1];
                args[0] = String.valueOf(listId);
                try (DatabaseSession db = new DatabaseSession()) {
                    SQLiteDatabase localdb = DatabaseSession.helper.getWritableDatabase();
                    try (Cursor cursor = localdb.rawQuery(
                            "SELECT shopName, shopColor, SUM(price*quantity) as total FROM vItem WHERE listId = ? AND deleted IS NULL GROUP BY shopName, shopColor ORDER BY shopOrder",
                            args)) {

                        while (cursor.moveToNext()) {
                            String shopName = cursor.getString(0);
                            int shopColor = cursor.getInt(1);
                            long totalPrice = cursor.getLong(2);
                            ListRecord r = new ListRecord(shopColor, totalPrice, shopName);
                            infos.add(r);
                        }
                    }
                } catch (Exception e) {
                    A1_2.j("Shopping", "getListInfo exception", e);
                }

                // The list is posted to the callback even after a failure, in which case it may be
                // empty or hold only the rows read before the error.
                Handler handler = Xt.a();
                handler.post(new CloseTask(callback, infos));
                return;
            }

            case 9: {
                ListDetailViewModel model = (ListDetailViewModel) target;
                ArrayList<Item> items = (ArrayList<Item>) state;
                int k, n;
                Item i;
                n = items.size();
                // Calls markDeleted(false) on every item in the list. It then reloads the list's
                // items from storage and pushes them through listLiveData.
                for (k = 0; k < n; k++) {
                    i = items.get(k);
                    i.markDeleted(false);
                }

                model.listLiveData.g(Item.getItems(model.list));
                return;
            }

            case 10: {
                ListDetailViewModel model = (ListDetailViewModel) target;
                ViewSetupRunnable finished = (ViewSetupRunnable) state;

                // The reloaded items are pushed first, and only then is finished posted, so it
                // runs after the data has been updated.
                model.listLiveData.g(Item.getItems(model.list));
                Xt.a().post(finished);
                return;
            }

            case 15: {
                ItemsViewModel model2 = (ItemsViewModel) target;
                Item item = (Item) state;
                // toggles the status between 10 and 40
                item.updateStatus(Integer.valueOf(item.status == 10 ? 40 : 10));
                // Reloads the items so observers see the changed status.
                model2.loadItems();
                return;
            }

            case 7: {
                ImportActivity activity = (ImportActivity) target;
                CloseTask c = (CloseTask) state;
                // The database is initialised before c runs, so c works against a ready database.
                DatabaseInitializer.initialize(activity);
                c.run();
                return;
            }

            case 0: {
                final f_2 queue = (f_2) target;
                final CountDownLatch latch = (CountDownLatch) state;
                try {
                    // Requests a transport context at HIGHEST priority from container.w and passes
                    // it with 1 to s_2.a().d.a. This is the work that TimeoutCompleteListener
                    // waits on through the latch.
                    final o_2 container = queue.h;
                    final l1.c_2 priority = l1.c_2.HIGHEST;
                    final j_2 transportContext = ((j_2) container.w).b(priority);
                    s_2.a().d.a(transportContext, 1);
                } catch (Exception e) {
                    // ignored: the latch is released either way
                }

                latch.countDown();
                return;
            }

            case 17:
                addToPending();
                return;

            case 16:
                completeProvide();
                return;

            case 2: {
                RetryScheduler scheduler = (RetryScheduler) target;
                Runnable runner = (Runnable) state;
                // Sets maxIndex to the current index before the runner starts.
                scheduler.maxIndex = scheduler.index;
                runner.run();
                return;
            }

            case 6: {
                ShopListFragment shopListFragment = (ShopListFragment) target;
                View context = (View) state;
                MainActivity activity;

                ((ConstraintLayout) shopListFragment.binding.listCardView).setVisibility(View.VISIBLE);
                shopListFragment.adapter = new ProductListAdapter(new PendingRequest(shopListFragment));
                ((RecyclerView) shopListFragment.binding.productList).setAdapter(shopListFragment.adapter);

                activity = MainActivity.instance;
                final DropDownItemAdapter listAdapter = new DropDownItemAdapter(activity,
                        shopListFragment.viewModel.shops);
                listAdapter.setDropDownViewResource(2131493018);
                shopListFragment.loadingStub.w(listAdapter);
                shopListFragment.loadingStub.z = shopListFragment.shopClickListener;
                shopListFragment.loadingStub.s(shopListFragment.viewModel.shopIndex);

                // color
                final Context itemContext = context.getContext();
                ItemList colors = AppPreferences.colorOptions;
                // The three colour options are built once and kept in AppPreferences for later
                // calls.
                if (colors == null) {
                    colors = new ItemList();
                    colors.add(new ListItem(itemContext, 2131886409));
                    colors.add(new ListItem(itemContext, 2131886410));
                    colors.add(new ListItem(itemContext, 2131886408));
                    AppPreferences.colorOptions = colors;
                }
                // The second dropdown offers the three cached options, with the selection restored
                // from viewModel.sortMode.
                final DropDownItemAdapter colorAdapter = new DropDownItemAdapter(activity, colors);
                colorAdapter.setDropDownViewResource(2131493018);
                shopListFragment.errorStub.w(colorAdapter);
                shopListFragment.errorStub.z = shopListFragment.listClickListener;
                shopListFragment.errorStub.s(shopListFragment.viewModel.sortMode);

                ((ImageView) shopListFragment.binding.actionButton)
                        .setOnClickListener(new ClickListener(shopListFragment, 9));

                // A serverId of -1 marks a missing list, which gets only a snackbar. Otherwise the
                // toolbar is given the list label, back navigation and the menu, and analytics
                // event 10 is logged.
                if (shopListFragment.viewModel.list.serverId.longValue() == -1L) {
                    Snackbar.make((ConstraintLayout) shopListFragment.binding.listCardView, R.string.list_not_found, Snackbar.LENGTH_SHORT).show();
                } else {
                    ToolbarController setup = MainView.setupToolbar();
                    MaterialToolbar bar = (MaterialToolbar) setup.values;
                    bar.setTitle(shopListFragment.viewModel.list.label);

                    setup.setBackNavigation();
                    setup.state = new ShoppingListObserver(shopListFragment);
                    bar.inflateMenu(2131623940);
                    setup.setupMenuActions();
                    setup.showGroup(2131886288);

                    Analytics.logEvent(activity, 10);
                }

                // The items observer is attached in both branches, using the fragment's n() as the
                // owner.
                shopListFragment.viewModel.itemsLiveData.e(shopListFragment.n(),
                        new ShoppingListObserver(shopListFragment));
                return;
            }

            case 8: {
                ImportViewModel model = (ImportViewModel) target;
                AdCallback callback = (AdCallback) state;
                final ListItem item = model.listInfo;
                final ArrayList items = model.items;
                ImportActivity activity = (ImportActivity) callback.activity;
                activity.binding.importLayout.setVisibility(View.VISIBLE);
                // The list label is shown in single quotes, so a label Weekly appears as 'Weekly'.
                activity.binding.listNameText.setText("'" + item.label + "'");
                activity.binding.titleText.setText(2131886299);
                ((MaterialAutoCompleteTextView) (activity.stubBinding.x)).setText(
                        2131886292);
                ((TextInputLayout) activity.stubBinding.w).setVisibility(View.GONE);
                final DropDownItemAdapter apptAdapter = new DropDownItemAdapter(activity, items);
                apptAdapter.setDropDownViewResource(2131493018);
                activity.stubBinding.w(apptAdapter);
                activity.stubBinding.z = new ItemClickHandler(activity, 1);
                // selectedIndex becomes 0 only when there is something to select. With an empty
                // list it keeps its previous value.
                if (!items.isEmpty())
                    activity.selectedIndex = 0;
                activity.binding.importModeGroup.check(2131296771);
                activity.binding.importModeGroup.setOnCheckedChangeListener(
                        new ImportRadioListener(activity));
                // The switch shows the stored useDevicePrices flag, false if it was never saved,
                // and a PreferenceToggleListener(0) handles later changes.
                activity.binding.devicePricesSwitch.setChecked(AppPreferences.prefs.getBoolean(
                        "useDevicePrices", false));
                activity.binding.devicePricesSwitch.setOnCheckedChangeListener(
                        new PreferenceToggleListener(0));
                return;
            }

            case 12: {
                ItemMenuListener itemListener = (ItemMenuListener) target;
                File file = (File) state;
                ListEditFragment listEdit = itemListener.fragment;
                // A null file means nothing was produced to share, so only the share_failed
                // snackbar is shown.
                if (file == null) {
                    Snackbar.make((ConstraintLayout) listEdit.binding.root, R.string.share_failed, Snackbar.LENGTH_SHORT).show();
                } else {
                    try {
                        // Shares the file as a content URI from the app's FileProvider authority,
                        // granting read permission and setting the type to application/shp. A
                        // chooser titled with string 2131886530 is shown. On an exception,
                        // progress is hidden and the same share_failed snackbar appears.
                        final Uri uri = FileProvider.getUriForFile(MainActivity.instance, "com.fentaria.goshopping.fileprovider", file);
                        final Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("application/shp");
                        listEdit.N(Intent.createChooser(
                                shareIntent, listEdit.m(2131886530)));
                    } catch (Exception e) {
                        A1_2.j("ListEditFragment", "onShareClicked exception", e);
                        MainActivity.hideProgress();
                        Snackbar.make((ConstraintLayout) listEdit.binding.root, R.string.share_failed, Snackbar.LENGTH_SHORT).show();
                    }
                }
                return;
            }

            case 20: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) state;
                int schedulerState = JobInfoSchedulerService.v;
                // Passing false to jobFinished reports the job as done with no reschedule
                // requested.
                service.jobFinished(parameters, false);
                return;
            }

            case 21:
                ((u3.k_2) target).c((String) state, Boolean.FALSE);
                return;

            // Any id not listed lands here. The target's w supplies the string key, and x receives
            // the key together with the values list through i.
            default: {
                j1_2 request = (j1_2) target;
                List values = (List) state;
                ((h_2) request.x).i((String) request.w, values);
                return;
            }
        }
    }

    public final int taskId;
    public final Object target;
    public final Object state;

    /**
     * Arguments are in the order target, taskId, state. The slots are final, so one runner always
     * performs the same job on the same objects.
     */
    public TaskRunner(Object target, int taskId, Object state) {
        super();
        this.taskId = taskId;
        this.target = target;
        this.state = state;
    }

    /**
     * Allows one result only: p.b must still hold the m_2.d marker, otherwise
     * IllegalStateException is thrown. Under p's lock the listener is taken out and the result
     * stored. The listener is then called after the lock is released, so its code never runs while
     * p is held.
     */
    private final void completeProvide() {
        final m_2 p = (m_2) target;
        N3.b_2 result = (N3.b_2) state;
        if (p.b != m_2.d) {
            String message = "provide() can be called only once.";
            throw new IllegalStateException(message);
        }

        N3.a_2 listener;
        synchronized (p) {
            listener = p.a;
            p.a = null;
            p.b = result;
        }

        listener.b(result);
    }

    /**
     * Under pending's lock, a null b means no destination yet, so the holder is queued in a.
     * Otherwise its get() value is added to b straight away.
     */
    private final void addToPending() {
        final l_2 pending = (l_2) target;
        N3.b_2 holder = (N3.b_2) state;
        synchronized (pending) {
            if (pending.b == null)
                pending.a.add(holder);
            else
                pending.b.add(holder.get());
        }
    }
}

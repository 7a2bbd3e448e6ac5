/*
 * Implements many unrelated callback interfaces in one class, each over a shared target. Every
 * method casts `target` to the type it needs, so an instance only works with the methods that
 * match what it was built with. The groups are menu callbacks forwarded to a MenuPresenter, shop
 * category callbacks on a ShopFragment, recycler offset helpers, window insets for a
 * CoordinatorLayout, and consent providers and status maps. The rest are session start tracking
 * through SessionsWrapper and SessionController, crash report handling, and measurement listener
 * registration. The session methods share the flags in SessionSettings: checkForegroundSession and
 * onSessionUpdate set sessionStartPending, and beginSession clears it.
 */
package app.shopping.ui;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import coordinator.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Xt;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import analytics.ConfigProvider;
import analytics.ConsentStatus;
import analytics.ConsentType;
import analytics.EventLogger;
import analytics.SessionConfig;
import analytics.SessionController;
import analytics.SessionLogger;
import analytics.SessionSettings;
import analytics.SessionsWrapper;
import analytics.TimeProvider;
import app.ads.core.AdsRequestException;
import app.importing.ShopCategoryOrderTask;
import app.importing.ShopCategoryUpdateTask;
import app.importing.ShopViewModel;
import app.shopping.list.CartItemCallbacks;
import callbacks.ConsentLoadCallback;
import common.MenuPresenter;
import common.ResultMapper;
import common.ViewModelInitializerList;
import compat.Lifecycle;
import compat.ViewCompat;
import compat.WindowInsetsCompat;
import compat.WindowInsetsImpl;
import consent.ApplicationSupplier;
import consent.ConsentClient;
import consent.ConsentManager;
import consent.ConsentStore;
import consent.SelectionListener;
import contexts.ContextHolder;
import coordinator.ChildLayoutParams;
import crash.CrashReporter;
import crash.ReportTask;
import crash.TaskAwaiter;
import events.EventListenerRegistrar;
import input.CategoryHolder;
import listeners.MeasurementListener;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.SubMenuBuilder;
import app.helpers.AdUnitConfig;
import provider.ListBinding;
import recycler.ItemLayoutParams;
import recycler.SuccessSupplier;
import settings.ItemEditHolder;
import taskutils.Tasks;
import transport.SessionTransport;
import work.ProviderFactory;
import work.SuccessListener;
import work.TaskHolder;
import work.TaskResult;

public final class Delegate implements
        CartItemCallbacks,
        MenuCallback,
        ResultMapper,
        ProviderFactory,
        EventListenerRegistrar,
        SelectionListener,
        ConsentLoadCallback,
        SuccessSupplier,
        SuccessListener,
        Lifecycle
{
    /**
     * Each method casts this to its own expected type, so calling a method that does not match the
     * constructor used fails with ClassCastException.
     */
    public final Object target;
    /**
     * Only createProvider (8 or anything else) and toString (13) branch on this value; the int
     * constructor also uses it to choose what `target` is.
     */
    public final int kind;

    public Delegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object createProvider() {
        // Kind 8 reads the application from a ViewModelInitializerList target and builds a
        // ConsentManager; every other kind expects an ApplicationSupplier and builds a
        // ConsentClient.
        switch (kind) {
            case 8:
                Application app = (Application) ((ViewModelInitializerList) target).application;
                return new ConsentManager(app);
            default:
                Application application = (Application) ((ApplicationSupplier) target).getApplication();
                return new ConsentClient(application);
        }
    }

    @Override
    public void onMenuClosed(MenuBuilder menu, boolean closing) {
        // Closing a submenu first hides its parent menu's presenter, then the event still goes to
        // the outer callback.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getPresenter().setShowing(false);
        }

        MenuPresenter owner = (MenuPresenter) target;
        MenuCallback callback = owner.callback;
        // Forwarding only when a callback is set means a presenter without a listener silently
        // absorbs the close.
        if (callback != null) callback.onMenuClosed(menu, closing);
    }

    @Override
    public void onItemSelected(int pos) {
        ShopFragment owner = (ShopFragment) target;
        if (owner.expanded) {
            owner.collapse();
        }

        ShopViewModel vm = owner.viewModel;
        // The category is read before removal because pos indexes the list as it is now; the
        // update task keeps that object.
        Category cat = (Category) vm.categories.get(pos);

        ShopCategoryUpdateTask task = new ShopCategoryUpdateTask(vm, cat, 0);
        Xt.b().post(task);
        // Removal happens after the task is built; positions after pos shift down by one.
        vm.categories.remove(pos);
        // Sends whether the list is now empty, e.g. removing position 0 from a one-element list
        // sends true.
        vm.categoriesLiveData.update(vm.categories.isEmpty());

        // The adapter is told about the removed index only after the view model list has shrunk,
        // so both agree on the new size.
        owner.dialogHelper.notifyItemRemoved(pos);
    }

    @Override
    public void releaseLock() {
        ConsentStore store = (ConsentStore) target;
        // The flag is cleared under the store's own lock, so other code that takes that lock sees
        // the change.
        synchronized (store.lock) {
            store.loaded = false;
        }
    }

    @Override
    public int getEndOffset() {
        androidx.recyclerview.widget.a_2 manager = (androidx.recyclerview.widget.a_2) target;
        // The end is manager.I minus the right padding, e.g. 1080 and a padding of 16 give 1064.
        return manager.I - manager.getPaddingRight();
    }

    @Override
    public int getViewStartOffset(View child) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        // Subtracting the left margin moves the start out to the margin's outer edge, e.g. 40 from
        // L with a margin of 8 gives 32.
        return androidx.recyclerview.widget.a_2.L(child) - layoutParams.leftMargin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsImpl impl = insets.impl;
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Only changed insets do any work; equal insets skip the redraw flag and the relayout.
        if (!Objects.equals(layout.I, insets)) {
            layout.I = insets;
            int topInset = insets.getTopInset();
            boolean hasTopInset = topInset > 0;
            layout.J = hasTopInset;
            // The layout must draw when there is a top inset or a background; with neither,
            // setWillNotDraw(true) lets the view system skip its onDraw.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = layout.getChildAt(i);
                    WeakHashMap viewRefs = ViewCompat.viewRefs;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A relayout is requested for each change of insets so children are measured again
            // against them.
            layout.requestLayout();
        }
        // The incoming insets are returned as given.
        return insets;
    }

    @Override
    public Object get() {
        // Each call builds a new SessionTransport from the Context held by a ContextHolder target,
        // with new time and config providers.
        Context context = (Context) ((ContextHolder) target).value;
        TimeProvider timeProvider = new TimeProvider();
        ConfigProvider configProvider = new ConfigProvider(6);
        return new SessionTransport(context, timeProvider, configProvider);
    }

    @Override
    public void onSuccess(Object o) {
        // The Void result carries nothing; success alone starts the worker of the TaskHolder
        // inside the ContextHolder target.
        Void unused = (Void) o;
        TaskHolder holder = (TaskHolder) ((ContextHolder) target).value;
        holder.worker.start();
    }

    public void handleUncaughtException(
            ItemEditHolder settingsHolder, Thread thread,
            Throwable error) {
        CrashReporter reporter = (CrashReporter) target;
        // Locking the reporter makes concurrent uncaught exceptions be handled one after another.
        synchronized (reporter) {
            String msg = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for that tag.
            if ((Log.isLoggable("FirebaseCrashlytics", 3))) {
                Log.d("FirebaseCrashlytics", msg, null);
            }

            long curMillis = System.currentTimeMillis();
            ReportTask reportTask = new ReportTask(reporter, curMillis, error, thread, settingsHolder);
            // The report task, stamped with the current time, is submitted to
            // reporter.settings.source, and this thread then waits on the result.
            TaskResult result = reporter.settings.source
                    .submit(reportTask);
            try {
                // A timeout and any other Exception are both logged and swallowed, so the handler
                // returns after logging instead of rethrowing.
                TaskAwaiter.await(result);
            } catch (TimeoutException te) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        MenuPresenter owner = (MenuPresenter) target;
        // Selecting the presenter's current menu is refused with false.
        if (menuBuilder == owner.currentMenu) return false;

        // The submenu's item id is recorded as selected even when no callback exists to accept the
        // selection.
        owner.selectedId = ((SubMenuBuilder) menuBuilder).menuItem.id;
        MenuCallback menuCallback = owner.callback;
        if (menuCallback == null) return false;

        return menuCallback.onSubMenuSelected(menuBuilder);
    }

    @Override
    public View getChildViewAt(int idx) {
        return ((androidx.recyclerview.widget.a_2) target).F(idx);
    }

    @Override
    public int getStartPadding() {
        // Only the left padding is used, pairing with getEndOffset, which subtracts the right
        // padding.
        return ((androidx.recyclerview.widget.a_2) target).getPaddingLeft();
    }

    @Override
    public int getViewEndOffset(View child) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        // Adding the right margin moves the end out past the margin, e.g. 200 from O with a margin
        // of 8 gives 208.
        return androidx.recyclerview.widget.a_2.O(child) + layoutParams.rightMargin;
    }

    @Override
    public Object mapAppSetIdResult(TaskResult result) {
        AdUnitConfig config = (AdUnitConfig) target;
        // Successful or cancelled results pass through unchanged; only failures with an
        // AdsRequestException status are remapped.
        if (result.isSuccessful() || result.cancelled) {
            return result;
        }

        Exception exc;
        ListBinding listBinding;
        // A failure from any other exception type passes through unchanged.
        if (!((exc = result.getException()) instanceof AdsRequestException)) {
            return result;
        }

        AdsRequestException adsExc = (AdsRequestException) exc;
        // Status 15 and 43000 become new failed tasks with a readable message, and 17 and 43001 to
        // 43003 fall back to the app set ID from the ListBinding in config.data.
        switch (adsExc.status.v) {
            case 15:
                String msg = "The operation to get app set ID timed out. Please try again later.";
                return Tasks.forException(new Exception(msg));
            case 17: // Fall through.
            case 43001:
            case 43002:
            case 43003:
                listBinding = (ListBinding) config.data;
                return listBinding.getAppSetId();
            case 43000:
                msg = "Failed to get app set ID due to an internal error. Please try again later.";
                return Tasks.forException(new Exception(msg));
        }

        // Status codes not listed above keep the original failed result.
        return result;
    }

    @Override
    public void onItemOpened(int pos) {
        ShopFragment owner = (ShopFragment) target;
        // Opening an item collapses the fragment without checking whether it is expanded.
        owner.collapse();
    }

    @Override
    public void onSelectionCleared() {
        ShopFragment owner = (ShopFragment) target;
        ShopViewModel vm = owner.viewModel;
        ShopCategoryOrderTask task = new ShopCategoryOrderTask(vm, 0);
        Xt.b().post(task);
    }

    public void registerEventListener(MeasurementListener listener) {
        com.google.android.gms.internal.measurement.l0_2 api = (com.google.android.gms.internal.measurement.l0_2) target;
        // The listener list is also the lock, so the duplicate check and the add happen together
        // for concurrent registrations.
        ArrayList arrayList = api.c;
        com.google.android.gms.internal.measurement.i0_2 wrapper;
        synchronized (arrayList) {
            for (int i = 0; i < arrayList.size(); i++) {
                // Duplicates are matched with equals on the Pair's first element, so registering
                // the same listener twice only logs a warning.
                if (listener.equals(((Pair) arrayList.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }

            wrapper = new com.google.android.gms.internal.measurement.i0_2(listener);
            // The listener is stored with its wrapper so both stay paired in api.c.
            arrayList.add(new Pair(listener, wrapper));
        }
        // When api.g is non-null, the wrapper is registered on it on the calling thread, and
        // success returns at once.
        if (api.g != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                api.g.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException |
                     IllegalStateException | NetworkOnMainThreadException | NullPointerException |
                     SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when api.g is null or the direct call threw one of the caught exceptions; the
        // wrapper is then handed on in a Y_2 passed to api.c.
        api.c(new com.google.android.gms.internal.measurement.Y_2(api, wrapper, 4));
    }

    public void removeChildAt(int i) {
        View child = ((RecyclerView) this.target).getChildAt(i);
        // A null child at i skips only the animation clearing; removeViewAt still runs for that
        // index.
        if (child != null) {
            child.clearAnimation();
        }

        ((RecyclerView) this.target).removeViewAt(i);
    }

    public void checkForegroundSession() {
        SessionsWrapper sessionsWrapper = (SessionsWrapper) target;
        // initSafely runs before the controller field is read, as in the other session methods.
        sessionsWrapper.initSafely();

        SessionController controller = (SessionController) sessionsWrapper.controller;
        SessionSettings s = controller.settings;
        SessionController.requireSettings(s);

        long currentTime = System.currentTimeMillis();
        // Only an expired session does anything: it is marked as pending, and it starts at once
        // only when the process importance is 100, IMPORTANCE_FOREGROUND.
        if (s.isExpired(currentTime)) {
            s = controller.settings;
            SessionController.requireSettings(s);
            s.sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo processInfo;
            processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // In the background the pending flag stays set, so the next onSessionUpdate starts the
            // session.
            if (processInfo.importance != 100) {
                return;
            }
            SessionLogger worker = controller.logger;
            SessionController.requireLogger(worker);
            worker.delegate.info("Detected application was in foreground");
            // The time is read again so the new session starts at the moment of detection, not at
            // the earlier expiry check.
            currentTime = System.currentTimeMillis();
            beginSession(currentTime);
        }
    }

    public boolean isLogEnabled() {
        SessionLogger logger = ((SessionController) this.target).logger;
        SessionController.requireLogger(logger);
        // Level 3 is Log.DEBUG, checked against the logger's own tag.
        return Log.isLoggable(logger.getTag(), 3);
    }

    @Override
    public String toString() {
        // Only kind 13 holds a ConsentType map; other kinds use Object's default string.
        if (kind != 13){
            return super.toString();
        }

        StringBuilder stringBuilder = new StringBuilder();
        // The encoding is '1' followed by one value per ConsentType in declaration order, with
        // absent types written as UNSET's value. For example, with three types and only the second
        // set, it is '1', then UNSET's value, that status's value, and UNSET's value.
        StringBuilder sb = stringBuilder.append('1');

        for (ConsentType type : ConsentType.values()) {
            ConsentStatus entry = ((EnumMap<ConsentType, ConsentStatus>) target).get(type);
            if (entry == null) {
                entry = ConsentStatus.UNSET;
            }

            sb.append(entry.value);
        }
        return stringBuilder.toString();
    }

    public void onSessionUpdate(long v) {
        SessionsWrapper sessionsWrapper = (SessionsWrapper) this.target;
        sessionsWrapper.initSafely();
        // Unlike the other session methods, this one also calls ensureReady after initSafely.
        sessionsWrapper.ensureReady();
        SessionController controller = (SessionController) sessionsWrapper.controller;
        SessionSettings s = controller.settings;
        SessionController.requireSettings(s);
        // On expiry the session is marked pending and the uploader is asked to upload before v is
        // stored as the last session time.
        if (s.isExpired(v)) {
            SessionController.requireSettings(s);
            s.sessionStartPending.set(true);
            controller.getSessionUploader().upload();
        }

        SessionController.requireSettings(s);
        // v is stored whether or not a new session starts, so the next expiry check measures from
        // this update.
        s.lastSessionTime.set(v);
        // The pending flag may come from the expiry just above or from an earlier
        // checkForegroundSession that found the app in the background.
        if (s.sessionStartPending.get()) {
            beginSession(v);
        }
    }

    public void setConsent(ConsentType type, int consentStr) {
        ConsentStatus consentStatus;
        // Codes map as follows: 30 to INITIALIZATION, 0 and -20 to API, -10 to MANIFEST, -30 to
        // TCF; any other code stores UNSET rather than leaving the entry absent.
        switch (consentStr) {
            case 30:
                consentStatus = ConsentStatus.INITIALIZATION;
                break;
            case 0:
                consentStatus = ConsentStatus.API;
                break;
            case -10:
                consentStatus = ConsentStatus.MANIFEST;
                break;
            case -20:
                consentStatus = ConsentStatus.API;
                break;
            case -30:
                consentStatus = ConsentStatus.TCF;
                break;
            default:
                consentStatus = ConsentStatus.UNSET;
        }

        ((EnumMap<ConsentType, ConsentStatus>) target).put(type, consentStatus);
    }

    public void beginSession(long t) {
        SessionsWrapper wrapper = (SessionsWrapper) target;
        wrapper.initSafely();

        SessionController controller = (SessionController) wrapper.controller;
        // With sessions disabled nothing changes, including sessionStartPending.
        if (controller.isSessionEnabled()) {
            SessionSettings settings = controller.settings;
            SessionController.requireSettings(settings);
            settings.lastSessionTime.set(t);

            long ms = SystemClock.elapsedRealtime();

            SessionLogger logger = controller.logger;
            SessionController.requireLogger(logger);
            logger.delegate.infoWithTime(ms, "Session started, time");
            // The session id is the start time in whole seconds, e.g. t = 5250 ms gives 5.
            long sessionId = t / 1000L;
            Long boxedSessionId = sessionId;

            EventLogger eventLogger = controller.eventLogger;
            SessionController.requireEventLogger(eventLogger);
            eventLogger.setSessionId(t, boxedSessionId, "auto", "_sid");

            SessionController.requireSettings(settings);
            // sessionCount receives the same seconds value that is used as the session id.
            settings.sessionCount.set(sessionId);

            // Clearing the flag stops onSessionUpdate from starting this session a second time.
            settings.sessionStartPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);

            SessionController.requireEventLogger(eventLogger);
            eventLogger.logEvent(t, bundle, "auto", "_s");

            String referralData = settings.referrer.get();
            // The referrer event is logged only for a non-empty string; TextUtils.isEmpty treats
            // null and "" alike.
            if (!TextUtils.isEmpty(referralData)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("_ffr", referralData);
                SessionController.requireEventLogger(eventLogger);
                eventLogger.logEvent(t, bundle1, "auto", "_ssr");
            }
        }
    }

    /**
     * Stores the status exactly as given, unlike setConsent, which maps an integer code first.
     */
    public void putConsent(ConsentType type, ConsentStatus status) {
        ((EnumMap<ConsentType, ConsentStatus>) target).put(type, status);
    }

    /**
     * The config argument is not kept; only the controller becomes the target, with kind 15.
     */
    public Delegate(SessionConfig config, SessionController controller) {
        kind = 15;
        target = controller;
    }

    /**
     * Entries are copied into a new EnumMap, so later changes to the argument do not reach this
     * delegate.
     */
    public Delegate(EnumMap<ConsentType, ConsentStatus> consentStatuses) {
        kind = 13;
        target = new EnumMap<>(ConsentType.class);
        ((EnumMap<ConsentType, ConsentStatus>) target).putAll(consentStatuses);
    }

    /**
     * The int is both the kind and a selector: 13 gets an empty consent map, 22 a new TaskResult,
     * and anything else an empty LinkedHashMap.
     */
    public Delegate(int initialCapacity) {
        kind = initialCapacity;

        switch (initialCapacity) {
            case 13:
                target = new EnumMap<>(ConsentType.class);
                break;
            case 22:
                target = new TaskResult();
                break;
            default:
                // The third argument true orders entries by access, so get moves an entry to the
                // end of iteration.
                target = new LinkedHashMap<>(0, 0.75f, true);
                break;
        }
    }

    /**
     * Kind 3 keeps only the LinearLayout; the ConstraintLayout argument is dropped.
     */
    public Delegate(LinearLayout linearLayout, ConstraintLayout view) {
        kind = 3;
        target = linearLayout;
    }

    /**
     * Kind 2 wraps the EditText in a new CategoryHolder.
     */
    public Delegate(EditText editText) {
        kind = 2;
        target = new CategoryHolder(editText);
    }
}

/*
 * One class implements many unrelated callback interfaces, and the int kind fixed at construction
 * selects which role an instance plays. target holds the collaborator for that role, and most
 * instance methods cast it to the type they expect, so calling a method meant for another role
 * fails with a ClassCastException. The roles include menu hover and click handling, consent store
 * and form callbacks, forwarding analytics events to crash-report breadcrumbs, child-bounds
 * queries for a list, lazy providers, sending crash reports, routing measurement log calls, and
 * deep-link and session bookkeeping. Some methods switch on kind to choose between two behaviours
 * behind the same interface method.
 */
package app.binding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.a_2;

import com.google.android.gms.internal.ads.Za;


import analytics.EventReceiver;

import app.shopping.ui.Delegate;

import base.ServiceComponent;

import breadcrumbs.BreadcrumbSource;

import callbacks.ConsentFailureCallback;
import callbacks.ConsentRequestCallback;

import app.helpers.AdUnitConfig;

import consent.ConsentControllerRef;
import consent.ConsentForm;
import consent.ConsentFormListener;
import consent.ConsentSource;
import consent.ConsentStore;
import consent.ConsentSupplier;
import consent.DialogHolder;

import crash.BreadcrumbHandler;
import crash.BreadcrumbTask;
import crash.CrashController;
import crash.CrashCore;
import crash.ReportSender;

import events.EventForwarder;

import forms.FormError;

import inject.InstanceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ConsentParser;
import measurement.ConsentValue;
import measurement.EventDispatcher;
import measurement.EventRecorder;
import measurement.Flags;
import measurement.LogAdapter;
import measurement.MeasurementService;
import measurement.PersistedState;
import measurement.ServiceLog;
import measurement.TimestampPreference;
import measurement.WorkScheduler;

import menu.AppPreferences;
import menu.CascadingMenu;
import menu.DialogClickListener;
import menu.MenuCallback;
import menu.MenuInfo;

import org.json.JSONException;
import org.json.JSONObject;

import providers.LazyProvider;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;

import runnables.DeferredTask;


import settings.AppSettings;

import tasks.ContinuationStep;
import tasks.PendingTask;
import tasks.SuccessStep;

import taskutil.TaskUtils;

import widgets.HoverListener;

public final class MultiHandler implements HoverListener, MenuCallback, ConsentSource, ConsentRequestCallback, ConsentFormListener, ConsentFailureCallback, BreadcrumbSource, EventReceiver, LazyProvider, SuccessStep, BoundsCallback, ContinuationStep {
    /* Selects which role this instance plays; the type of target depends on it. */
    public final int kind;
    /**
     * Mutable so that setEventReceiver can install a handler after construction; onEvent reads it
     * and does nothing while it is still null.
     */
    public Object target;

    /**
     * Leaves target null, so any role that reads target needs it set afterwards, for example
     * through setEventReceiver.
     */
    public MultiHandler(int i) {
        this.kind = i;
    }

    /**
     * Builds an object with name set to str and parameters holding every bundle key with the value
     * Bundle.get returns; for example, event login with method=email gives
     * {"name":"login","parameters":{"method":"email"}}. A JSONException from put reaches the
     * caller, and key order follows the bundle's key set.
     */
    public static String eventToJson(String str, Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        json.put("name", str);
        json.put("parameters", params);
        return json.toString();
    }

    public static MultiHandler fromString(String str) {
        // Only a string of exactly one character is parsed, by that character; null, empty or
        // longer strings give UNINITIALIZED. The result becomes the target of a new kind-11
        // instance.
        ConsentValue value = !TextUtils.isEmpty(str) && str.length() <= 1 ? ConsentParser.parse(str.charAt(0)) : ConsentValue.UNINITIALIZED;
        return new MultiHandler(value, 11);
    }

    @Override
    public Object provide() {
        // Kind 5 wraps the base of a DialogHolder target in a new ConsentControllerRef on each
        // call, and that base must itself be a DialogHolder or the cast fails; every other kind
        // delegates to a ConsentSupplier target and throws IllegalStateException when it is null.
        switch (this.kind) {
            case 5:
                DialogHolder holder = (DialogHolder) this.target;
                return new ConsentControllerRef((DialogHolder) holder.base);
            default:
                ConsentSupplier supplier = (ConsentSupplier) this.target;
                if (supplier != null) {
                    return supplier.provide();
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public void onDialogEvent(DialogClickListener dialogClickListener, AppPreferences appPreferences) {
        CascadingMenu popup = (CascadingMenu) this.target;
        Handler handler = popup.handler;
        // Passing null removes every pending callback and message on the menu handler, including
        // those posted for other listeners, before a new one is scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.shownMenus;
        int size = arrayList.size();
        // Linear search for the shown menu whose listener is the very same object (identity, not
        // equals); when none matches, i becomes -1 and nothing is scheduled.
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (((MenuInfo) arrayList.get(i)).listener == dialogClickListener) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // The menu shown right after the matched one, or null when the match is last; with three
        // menus, a match at index 1 gives index 2, and a match at index 2 gives null.
        MenuInfo next = i2 < arrayList.size() ? (MenuInfo) arrayList.get(i2) : null;
        // Runs 200 ms later on the uptime clock, with the listener as token so that onItemClick
        // can cancel exactly these pending tasks for that listener.
        handler.postAtTime(new DeferredTask(this, next, appPreferences, dialogClickListener, 10, false), dialogClickListener, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onFormError(FormError formError) {
        ConsentStore consentStore = (ConsentStore) this.target;
        // pending is cleared while holding consentStore.lock, so code that reads it under the same
        // lock sees the change.
        synchronized (consentStore.lock) {
            consentStore.pending = false;
            return;
        }
    }

    @Override
    public void onItemClick(DialogClickListener dialogClickListener, MenuItem menuItem) {
        ((CascadingMenu) this.target).handler.removeCallbacksAndMessages(dialogClickListener);
    }

    /**
     * With getStartPadding, getChildAt and the two offset methods, this answers bounds queries on
     * the vertical axis: start is the top padding, end is field J of the target less the bottom
     * padding, and child offsets include top and bottom margins.
     */
    @Override
    public int getEndPadding() {
        a_2 layoutManager = (a_2) this.target;
        return layoutManager.J - layoutManager.getPaddingBottom();
    }

    @Override
    public int getViewStartOffset(View view) {
        // Subtracts the top margin from what a_2.P returns, so 100 with topMargin 8 gives 92; the
        // child's layout params must be ItemLayoutParams or the cast fails.
        return a_2.P(view) - ((ItemLayoutParams) view.getLayoutParams()).topMargin;
    }

    @Override
    public void setEventReceiver(BreadcrumbHandler breadcrumbHandler) {
        // Installs the handler that onEvent forwards to; the message is logged only when the
        // crash-reporting tag allows debug level (3).
        this.target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public Object get() {
        // Kind 9 returns target unchanged; other kinds read a Context from the InstanceProvider
        // target and return its package name, throwing NullPointerException rather than letting a
        // null escape.
        switch (this.kind) {
            case 9:
                return this.target;
            default:
                String packageName = ((Context) ((InstanceProvider) this.target).get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
        }
    }

    @Override
    public void setConsentForm(ConsentForm consentForm) {
        ((AtomicReference) this.target).set(consentForm);
    }

    @Override
    public boolean onMenuItemSelected(DialogClickListener dialogClickListener, MenuItem menuItem) {
        // Both branches report the item as not handled; the default branch only calls getClass on
        // target, which throws NullPointerException when target is null.
        switch (this.kind) {
            case 2:
                return false;
            default:
                ((Toolbar) this.target).getClass();
                return false;
        }
    }

    @Override
    public void onSubMenuSelected(DialogClickListener dialogClickListener) {
        // Same pattern as onMenuItemSelected: nothing for kind 2, and for other kinds only a
        // getClass call on the Toolbar target.
        switch (this.kind) {
            case 2:
                return;
            default:
                ((Toolbar) this.target).getClass();
                return;
        }
    }

    @Override
    public View getChildAt(int i) {
        return ((a_2) this.target).F(i);
    }

    @Override
    public int getStartPadding() {
        return ((a_2) this.target).getPaddingTop();
    }

    @Override
    public int getViewEndOffset(View view) {
        return a_2.J(view) + ((ItemLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public Object mapResults(PendingTask pendingTask) {
        // Ignores the incoming task and returns a task that is already completed with a new list
        // holding the target list's elements, so later changes to the target list do not alter the
        // result.
        ArrayList arrayList = new ArrayList<>();
        arrayList.addAll((List) this.target);
        return TaskUtils.completed(arrayList);
    }

    @Override
    public PendingTask buildReportTask(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        ReportSender sender = ((CrashController) this.target).reporter;
        // With null settings nothing is sent and a completed task with a null result is returned;
        // otherwise both the report send and an upload for the metadata id are started, and the
        // two tasks are combined through TaskUtils.whenAll.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskUtils.completed(null);
        }
        return TaskUtils.whenAll(Arrays.asList(new PendingTask[]{ReportSender.sendReports(sender), sender.uploader.upload(sender.metadata.id, null)}));
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        // Events are silently dropped until setEventReceiver has run. Each event becomes a message
        // of the form $A$: followed by the JSON from eventToJson, stamped with the milliseconds
        // since core.startTime (5000 for an event five seconds after start), and submitted to the
        // core's common worker; a serialization failure is only logged.
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) this.target;
        if (breadcrumbHandler != null) {
            try {
                String message = "$A$:" + eventToJson(str, bundle);
                CrashCore core = breadcrumbHandler.core;
                long elapsed = System.currentTimeMillis() - core.startTime;
                core.workers.common.submit(new BreadcrumbTask(core, elapsed, message, 0));
                return;
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    public void logEventWithParams(int i, String str, List list, boolean fromService, boolean fromClient) {
        ServiceComponent component = (LogAdapter) this.target;
        // level is i - 1, so i = 1 selects verbose, 2 error, 4 debug, 5 warning, and any other
        // value, including 3, info. For error and warning, fromService picks the service channel;
        // otherwise fromClient false picks the local channel and true the plain one. Every branch
        // checks that the logger is initialized before using it.
        int level = i - 1;
        Za za;
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        ServiceLog log = ((MeasurementService) component.service).logger;
                        MeasurementService.checkInitialized(log);
                        za = log.info;
                    } else if (fromService) {
                        ServiceLog log = ((MeasurementService) component.service).logger;
                        MeasurementService.checkInitialized(log);
                        za = log.serviceWarning;
                    } else if (!fromClient) {
                        ServiceLog log = ((MeasurementService) component.service).logger;
                        MeasurementService.checkInitialized(log);
                        za = log.localWarning;
                    } else {
                        ServiceLog log = ((MeasurementService) component.service).logger;
                        MeasurementService.checkInitialized(log);
                        za = log.warning;
                    }
                } else {
                    ServiceLog log = ((MeasurementService) component.service).logger;
                    MeasurementService.checkInitialized(log);
                    za = log.debug;
                }
            } else if (fromService) {
                ServiceLog log = ((MeasurementService) component.service).logger;
                MeasurementService.checkInitialized(log);
                za = log.serviceError;
            } else if (!fromClient) {
                ServiceLog log = ((MeasurementService) component.service).logger;
                MeasurementService.checkInitialized(log);
                za = log.localError;
            } else {
                ServiceLog log = ((MeasurementService) component.service).logger;
                MeasurementService.checkInitialized(log);
                za = log.error;
            }
        } else {
            ServiceLog log = ((MeasurementService) component.service).logger;
            MeasurementService.checkInitialized(log);
            za = log.verbose;
        }
        // The list size selects the call: one, two or three items are passed along with str, while
        // any other size, zero or more than three, passes only str and none of the items.
        int size = list.size();
        if (size == 1) {
            za.f(list.get(0), str);
        } else if (size != 2) {
            if (size != 3) {
                za.e(str);
            } else {
                za.h(str, list.get(0), list.get(1), list.get(2));
            }
        } else {
            za.g(list.get(0), list.get(1), str);
        }
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        // Kind 13 rejects a non-empty first argument with IllegalStateException; otherwise it
        // records the bundle as an _err event with origin auto, stamped with the current
        // wall-clock time. Other kinds log an error when no app id is given and the service
        // exists; with an app id, the event is posted to the dispatcher's scheduler and handled
        // later.
        switch (this.kind) {
            case 13:
                EventRecorder recorder = (EventRecorder) this.target;
                if (!TextUtils.isEmpty(str)) {
                    recorder.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((MeasurementService) recorder.service).clock.getClass();
                recorder.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            default:
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                if (TextUtils.isEmpty(str)) {
                    MeasurementService service = dispatcher.service;
                    if (service != null) {
                        ServiceLog log = service.logger;
                        MeasurementService.checkInitialized(log);
                        log.error.f(str2, "AppId not known when logging event");
                    }
                } else {
                    dispatcher.getScheduler().post(new DeferredTask(this, str, str2, bundle));
                }
                return;
        }
    }

    /**
     * Must run on the scheduler's worker, and does nothing when the service is remote. A non-empty
     * bundle becomes a relative URI whose path is str, or auto when str is empty, with each key
     * read through getString as a query parameter: str ad with campaign=x gives ad?campaign=x. An
     * empty bundle yields no URI and nothing is stored; otherwise the URI becomes the pending deep
     * link and the shared timestamp is set to now.
     */
    public void storeDeepLinkUri(String str, Bundle bundle) {
        MeasurementService service = (MeasurementService) this.target;
        WorkScheduler scheduler = service.scheduler;
        PersistedState state = service.store;
        MeasurementService.checkInitialized(scheduler);
        scheduler.checkOnWorker();
        if (!service.isRemote()) {
            String uri;
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                String path = str.isEmpty() ? "auto" : str;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                MeasurementService.checkReady(state);
                state.pendingDeepLink.store(uri);
                TimestampPreference timestamp = state.timestamp;
                service.clock.getClass();
                timestamp.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * True only when a start was recorded and more than the SESSION_TIMEOUT flag value has passed
     * since the stored timestamp: stored 1000, now 5000 and timeout 3000 give 4000 > 3000, so
     * true; a gap exactly equal to the timeout is not expired.
     */
    public boolean isSessionExpired() {
        if (hasSessionStart()) {
            MeasurementService service = (MeasurementService) this.target;
            service.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            PersistedState state = service.store;
            MeasurementService.checkReady(state);
            return currentTimeMillis - state.timestamp.get() > service.config.getLong(null, Flags.SESSION_TIMEOUT);
        }
        return false;
    }

    /**
     * Reads the same timestamp that storeDeepLinkUri writes; a stored value of 0 or less counts as
     * no start.
     */
    public boolean hasSessionStart() {
        PersistedState state = ((MeasurementService) this.target).store;
        MeasurementService.checkReady(state);
        return state.timestamp.get() > 0;
    }

    /**
     * Used by fromString with kind 11, and for any role whose collaborator can be passed in
     * directly.
     */
    public MultiHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 4 with the ad unit config as target; it also hands the delegate an EventForwarder built
     * on this instance, so the delegate keeps a reference to it.
     */
    public MultiHandler(Delegate delegate, AdUnitConfig adUnitConfig) {
        this.kind = 4;
        this.target = adUnitConfig;
        delegate.registerEventListener(new EventForwarder(this, 1));
    }

    /**
     * Kind 0 with the text view as target.
     */
    public MultiHandler(ScrollView scrollView, TextView textView) {
        this.kind = 0;
        this.target = textView;
    }

    /**
     * Kind 16 with the crash controller as target, the type that buildReportTask casts target to.
     */
    public MultiHandler(CrashController crashController, String str) {
        this.kind = 16;
        this.target = crashController;
    }
}

/*
 * Runs one of several one-off main-activity jobs chosen by the task code given at construction, so
 * a single Runnable type can be posted for back navigation, flushing queued shop work, startup
 * checks, dialogs and settings. The startup branch reads and writes the rating preferences to
 * count runs and to decide on the welcome, what's-new and rating dialogs. It also hands the
 * pending request config to the ads manager and registers a lifecycle tracker with the
 * application.
 */
package app.shopping.ui;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.Collection;
import java.util.HashMap;

import app.ads.ActivityLifecycleTracker;
import app.adverts.AdsManager;
import app.analytics.Analytics;
import app.ads.config.AdRequestConfig;
import app.compat.BaseActivity;
import app.shopping.BaseDialog;

public final class DeferredAction implements Runnable {
    /**
     * Picks the branch in run(); codes outside 0 to 6 fall to the default branch.
     */
    public final int task;

    public DeferredAction(int task) {
        this.task = task;
    }

    @Override
    public final void run() {
        switch(task) {
            case 0:
                MainActivity.instance.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                final HashMap cache = ShopCache.cache;
                // The cache is null once flushed, so a second run does nothing; after every queued
                // runnable has run, the map is emptied and the static field is dropped.
                if(cache != null) {
                    for(final Runnable r : (Collection<Runnable>) cache.values()) {
                        r.run();
                    }
                    ShopCache.cache.clear();
                    ShopCache.cache = null;
                }
                break;
            case 2: /* onLoadComplete */
                MainActivity.ignoreSavedState = false;
                A1_2.g("MainActivity", "onLoadComplete");
                final AdsManager adsManager = AdsManager.getInstance();
                final MainActivity activity = MainActivity.instance;
                final AdRequestConfig pendingCallbacks = MainActivity.pendingCallbacks;
                // Building and destroying a throwaway WebView probes whether one can be created on
                // this device; if it throws, the lifecycle tracker is not registered, though the
                // pending request config is still handed over.
                boolean isWebViewAvailable = true;
                try {
                    (new WebView(activity)).destroy();
                }
                catch (Throwable e) {
                    isWebViewAvailable = false;
                    A1_2.j("AdvertsManager", "WebView not available", e);
                }
                adsManager.requestConfig = pendingCallbacks;
                // The null check keeps the tracker from being registered a second time if this
                // branch runs again.
                if (isWebViewAvailable && adsManager.lifecycleTracker == null)
                {
                    final ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker(adsManager, activity);
                    adsManager.lifecycleTracker = lifecycleTracker;
                    activity.getApplication().registerActivityLifecycleCallbacks(lifecycleTracker);
                }
                final int runCount = AppPreferences.ratingPrefs.getInt("runCount", 0) + 1;
                // The incremented count is written back only while it stays below
                // Integer.MAX_VALUE.
                if (runCount <= 2147483646) {
                    final SharedPreferences.Editor splEdit = AppPreferences.ratingPrefs.edit();
                    splEdit.putInt("runCount", runCount);
                    splEdit.apply();
                }
                if (!AppPreferences.ratingPrefs.getBoolean("welcome_page_shown", false)) {
                    BaseDialog.show(MainActivity.instance, new TutorialDialogFactory( "Welcome", 2));
                }
                final BaseActivity fApp = MainActivity.instance;
                final int lastRunAPK = AppPreferences.ratingPrefs.getInt("lastRunAPK", 134);
                final StringBuilder sb = new StringBuilder(3);
                final String[] ver = fApp.getResources().getStringArray(2130903049);

                // entries come in pairs: version code, then its release notes
                for (int i = 0, j = 0, MAX_DISPLAYED_RELEASE_BLOCKS = 3; i < ver.length; i += 2) {
                    // Entries are read in order, and the loop stops at the first version code that
                    // is not newer than lastRunAPK or after three blocks. For example, codes 140,
                    // 138 and 134 with lastRunAPK 137 yield the notes for 140 and 138, joined by a
                    // blank line.
                    if (j++ >= MAX_DISPLAYED_RELEASE_BLOCKS || Integer.parseInt(ver[i]) <= lastRunAPK) {
                        break;
                    }

                    String s = sb.length() > 0 ? "\n\n" : "";
                    sb.append(s + ver[i + 1]);
                }
                // The dialog is given whatever text was gathered, which is an empty string when
                // the first entry is not newer.
                BaseDialog.show(fApp, new WhatsNewDialog(sb.toString()));

                final MainActivity fragmentActivity = MainActivity.instance;
                int ratingCount = AppPreferences.ratingPrefs.getInt("ratingCount", AppPreferences.getIntOverride("default_rating_count"));
                // ratingCount counts down by one per run; when it reads 1, it is reset to the
                // deferred count, showRating is set and the rating request is shown. For example,
                // a stored 3 becomes 2, then 1, and the third run shows the dialog. A stored 0
                // becomes -1, and -1 or lower is never changed again.
                if (ratingCount == 1) {
                    final int newRatingCount = AppPreferences.getIntOverride("deferred_rating_count");
                    SharedPreferences.Editor edit = AppPreferences.ratingPrefs.edit();
                    edit.putInt("ratingCount", newRatingCount);
                    edit.apply();
                    edit = AppPreferences.ratingPrefs.edit();
                    edit.putBoolean("showRating", true);
                    edit.apply();
                    BaseDialog.show(fragmentActivity, new TutorialDialogFactory("RequestRating", 0));
                } else if (ratingCount > -1) {
                    final SharedPreferences.Editor edit = AppPreferences.ratingPrefs.edit();
                    edit.putInt("ratingCount", ratingCount - 1);
                    edit.apply();
                }
                break;
            case 3:
                BaseDialog.show(MainActivity.instance, new TutorialDialogFactory("Welcome", 2));
                break;
            case 4:
                MainView.showFragment(new SettingsFragment(), false);
                break;
            case 5:
                Analytics.showPrivacyDialog(MainActivity.instance);
                break;
            case 6:
                AppPreferences.requestRating();
                break;
            default:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}

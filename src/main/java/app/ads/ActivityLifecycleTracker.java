/*
 * Drives the banner ads owned by an AdsManager from activity lifecycle events, reacting only to
 * activities of exactly the same class as the MainActivity passed in. A pause stops each banner's
 * pending AdView instances, adds the time since the later of the last load and the last resume to
 * elapsedTime, and cancels the posted refresh. A resume restarts those views and reposts the
 * refresh for whatever is left of the delay. Post-creation runs the consentManager step logged as
 * checkConsent, once per new activity instance. All timing state lives in each BannerAdState,
 * which BannerAdListener also updates when an ad loads.
 */
package app.ads;

import app.adverts.AdsManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fentaria.goshopping.MainActivity;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;

import p2.S_2;

import tasks.AdRunnable;

import app.workers.TaskRunner;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    
    /**
     * Last activity instance that went through onActivityPostCreated; it is compared by identity,
     * so a repeated callback for the same instance is skipped.
     */
    public Activity currentActivity;
    public final AdsManager manager;
    /**
     * Every callback compares by exact class, so subclasses and other activities are ignored.
     */
    public final Class activityClass;
    
    public ActivityLifecycleTracker(AdsManager manager, MainActivity activity) {
        this.manager = manager;
        this.activityClass = activity.getClass();
        // Runs the post-create path now for the activity passed in, which sets currentActivity; a
        // later callback for the same instance then fails the identity check and does nothing.
        this.onActivityPostCreated(activity, null);
    }
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    
    }
    
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
    
    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity.getClass() == this.activityClass) {
            A1_2.g("AdvertsManager", "onActivityPaused");
            
            // The size is read once before the loop, so bannerHolders must not change while it
            // runs.
            ArrayList holders = (ArrayList) this.manager.bannerHolders;
            int index = 0;
            int count = holders.size();
            
            while (index < count) {
                
                BannerAdState state = ((BannerAdsHolder) holders.get(index++)).bannerAds.adLoader;
                A1_2.g(state.logTag, "onPause");
                ArrayList pendingAds = state.pendingAds;
                // States with no pending ads are skipped, leaving their paused flag and timers
                // unchanged.
                if (!pendingAds.isEmpty()) {
                    int pendingCount = pendingAds.size();
                    
                    for (int i = 0; i < pendingCount; ++i) {
                        ((BannerAdListener) pendingAds.get(i)).adView.pause();
                    }
                    
                    // If an ad loaded after the last resume, the interval is counted from the load
                    // instead of the resume.
                    long pauseTime = state.lastPauseTime;
                    long loadTime = state.lastLoadTime;
                    if (pauseTime < loadTime) {
                        state.lastPauseTime = loadTime;
                    }
                    
                    // Example: an ad loaded at t=10000, there was no resume since, elapsedTime is
                    // 0, and the pause comes at t=50000, so elapsedTime becomes 40000. The paused
                    // check keeps a second pause from counting the same interval twice, and a
                    // lastLoadTime of 0 means nothing has loaded yet.
                    if (loadTime > 0L && !state.paused) {
                        long elapsed = state.elapsedTime;
                        state.elapsedTime = System.currentTimeMillis() - state.lastPauseTime + elapsed;
                        Xt.a().removeCallbacks(state.refreshTask);
                    }
                    
                    state.paused = true;
                }
            }
        }
        
    }
    
    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        // Reference comparison, so only a new instance of the tracked class runs this step.
        if (activity.getClass() == this.activityClass &&
            this.currentActivity != activity) {
            A1_2.g("AdvertsManager", "onActivityPostCreated");
            this.currentActivity = activity;
            I1_2 consentManager = (I1_2) this.manager.consentManager;
            consentManager.getClass();
            A1_2.h("ConsentManager", "checkConsent");
            // When w is already set, only v is raised; otherwise a TaskRunner with code 4 and this
            // activity is posted through Xt.b().
            if (((S_2) consentManager.w) != null) {
                consentManager.v = true;
            } else {
                Xt.b().post(new TaskRunner(consentManager, 4, activity));
            }
        }
        
    }
    
    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity.getClass() == this.activityClass) {
            A1_2.g("AdvertsManager", "onActivityResumed");
            ArrayList holders = (ArrayList) this.manager.bannerHolders;
            int index = 0;
            int count = holders.size();
            
            while (index < count) {
                
                BannerAdState state = ((BannerAdsHolder) holders.get(index++)).bannerAds.adLoader;
                AdRunnable refreshTask = state.refreshTask;
                A1_2.g(state.logTag, "onResume");
                ArrayList pendingAds = state.pendingAds;
                // Only states with pending ads are resumed, which matches the pause path.
                if (!pendingAds.isEmpty()) {
                    int pendingCount = pendingAds.size();
                    
                    for (int i = 0; i < pendingCount; ++i) {
                        ((BannerAdListener) pendingAds.get(i)).adView.resume();
                    }
                    
                    // Starts a new visible interval; the next pause adds the time from here to
                    // elapsedTime.
                    state.lastPauseTime = System.currentTimeMillis();
                    // The refresh is reposted only after a real pause that followed a load, so a
                    // resume without a pause leaves the refresh posted by onAdLoaded untouched.
                    if (state.lastLoadTime > 0L && state.paused) {
                        // Refresh at once when the last load is over an hour old.
                        if (System.currentTimeMillis() - state.lastLoadTime > 3600000L) {
                            Xt.a().post(refreshTask);
                        } else if (state.retryConfig.delay != 0L) {
                            Xt.a().postDelayed(refreshTask,
                                               state.retryConfig.delay -
                                                       state.elapsedTime);
                        }
                    }
                    
                    state.paused = false;
                }
            }
        }
        
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    
    @Override
    public final void onActivityStarted(Activity activity) {
        // Logs the start of the tracked activity; the loop reaches each holder but changes no
        // banner state.
        if (activity.getClass() == this.activityClass) {
            A1_2.g("AdvertsManager", "onActivityStarted");
            ArrayList holders = (ArrayList) this.manager.bannerHolders;
            int index = 0;
            int count = holders.size();
            
            while (index < count) {
                ((BannerAdsHolder) holders.get(index++)).getClass();
            }
        }
        
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
        // Same as onActivityStarted but for the stop event; banner state is left as it is.
        if (activity.getClass() == this.activityClass) {
            A1_2.g("AdvertsManager", "onActivityStopped");
            ArrayList holders = (ArrayList) this.manager.bannerHolders;
            int index = 0;
            int count = holders.size();
            
            while (index < count) {
                ((BannerAdsHolder) holders.get(index++)).getClass();
            }
        }
        
    }
}

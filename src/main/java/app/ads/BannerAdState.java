/*
 * Holds the shared state of one banner's ad loading: the pending request listeners, the refresh
 * task, and the timing fields that BannerAdListener and ActivityLifecycleTracker read and write.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;

import advert.AdSize;

import tasks.AdRunnable;

import callbacks.AdCallback;

public final class BannerAdState {
    
    public final Context context;
    public final String logTag;
    public final AdCallback adsHolder;
    /**
     * Holds BannerAdListener entries; only the last entry's failure triggers a retry.
     */
    public final ArrayList pendingAds;
    public final AdRunnable refreshTask;
    public AdSize adSize;
    /**
     * retryConfig and retryScheduler are not set here and must be assigned before any load
     * callback or resume reads them.
     */
    public RetryConfig retryConfig;
    public RetryScheduler retryScheduler;
    public boolean paused;
    public long lastLoadTime;
    public long lastPauseTime;
    public long elapsedTime;
    
    public BannerAdState(Context context, AdCallback adsHolder) {
        this.lastLoadTime = 0L;
        this.lastPauseTime = 0L;
        this.elapsedTime = 0L;
        this.pendingAds = new ArrayList();
        this.logTag = "BannerAd";
        this.context = context;
        this.adsHolder = adsHolder;
        this.refreshTask = new AdRunnable(this, 20);
    }
}

/*
 * Listens to one AdView request made for a BannerAdState, reached through owner.target, and
 * decides whether that request's outcome counts. Only the last entry in pendingAds can turn a
 * failure into a retry, and only a listener still in pendingAds can win on load; any other result
 * just destroys its own view. A winning load prunes the other pending views, resets the
 * RetryScheduler, schedules the next refresh and leaves its view as the only child of the banner
 * container. Clicks and impressions both call AdsManager.notifyInteraction.
 */
package app.ads;

import app.adverts.AdsManager;

import android.view.ViewGroup;

import com.fentaria.goshopping.adverts.BannerAds;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.Locale;

import advert.AdError;
import advert.AdListener;
import advert.AdView;
import advert.AdViewBase;

import tasks.AdRunnable;

public final class BannerAdListener extends AdListener {
    
    /**
     * Its target is the BannerAdState this request belongs to; every callback casts it back to
     * that type.
     */
    public final AdRunnable owner;
    public final AdView adView;
    
    public BannerAdListener(AdRunnable owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }
    
    @Override
    public final void onAdClicked() {
        Object banner = ((BannerAdState) this.owner.target).adsHolder.activity;
        AdsManager.notifyInteraction();
    }
    
    @Override
    public final void onAdFailedToLoad(AdError error) {
        BannerAdState state = (BannerAdState) this.owner.target;
        // Failures of earlier requests are ignored. If pendingAds is empty, indexOf gives -1,
        // which equals size - 1, so the failure is handled as the newest.
        int position = state.pendingAds.indexOf(this);
        Object[] args;
        String message;
        Locale locale;
        if (position != state.pendingAds.size() - 1) {
            locale = Locale.ENGLISH;
            args = new Object[]{
                    System.identityHashCode(this)};
            message = String.format(locale, "adFailedToLoad->ignoring (0x%X)",
                                    args);
            A1_2.g(state.logTag, message);
            this.adView.destroy();
        } else {
            locale = Locale.ENGLISH;
            args = new Object[]{
                    System.identityHashCode(this),
                    (String) error.message};
            message = String.format(locale, "adFailedToLoad (0x%X): %s", args);
            A1_2.i(state.logTag, message);
            // Cancels the timed refresh so that only the retry scheduled next starts a new
            // request.
            Xt.a().removeCallbacks(state.refreshTask);
            state.retryScheduler.scheduleRetry(error);
            BannerView banner = (BannerAds) state.adsHolder.activity;
            boolean active = banner.active;
            ViewGroup container = banner.adContainer;
            // An inactive banner (active is cleared by BannerTask id 0 and set by
            // NetworkChangeCallback when a network is available) destroys and removes every shown
            // ad; an active banner keeps showing its previous ad.
            if (!active) {
                int child = 0;
                
                while (child < container.getChildCount()) {
                    ((AdView) container.getChildAt(child)).destroy();
                    
                    ++child;
                }

                container.removeAllViews();
            }

            this.adView.destroy();
        }
    }
    
    @Override
    public final void onAdLoaded() {
        BannerAdState state = (BannerAdState) this.owner.target;
        AdViewBase view = this.adView;
        Object[] args;
        String message;
        Locale locale;
        // A listener pruned by an earlier winning load is no longer in pendingAds, so its late
        // result is dropped.
        if (!state.pendingAds.contains(this)) {
            locale = Locale.ENGLISH;
            args = new Object[]{
                    System.identityHashCode(this)};
            message = String.format(locale, "adLoaded->discarding (0x%X)",
                                    args);
            A1_2.g(state.logTag, message);
            view.destroy();
        } else {
            locale = Locale.ENGLISH;
            args = new Object[]{
                    System.identityHashCode(this),
                    view.getAdUnitId()};
            message = String.format(locale, "adLoaded (0x%X): %s", args);
            A1_2.g(state.logTag, message);
            
            // Keep only this listener; destroy the views of the others.
            for (int i = state.pendingAds.size() - 1; i >= 0; i--) {
                // Walking from the end means remove(i) shifts only entries that were already
                // visited.
                BannerAdListener listener = (BannerAdListener) state.pendingAds.get(i);
                if (listener != this) {
                    listener.adView.destroy();
                    state.pendingAds.remove(i);
                }
            }
            
            Xt.a().removeCallbacks(state.refreshTask);
            // Success resets the retry state: both retry tasks are cancelled, index and maxIndex
            // go back to 0, and the backoff delay returns to config.interval.
            RetryScheduler scheduler = state.retryScheduler;
            scheduler.getClass();
            Xt.a().removeCallbacks(scheduler.retryTask);
            Xt.a().removeCallbacks(scheduler.refreshTask);
            scheduler.index = 0;
            scheduler.maxIndex = 0;
            scheduler.nextDelay = scheduler.config.interval;
            // The next refresh is timed from this load. With a delay of 0, or while paused, none
            // is posted; onActivityResumed covers the paused case.
            if (state.retryConfig.delay > 0L && !state.paused) {
                Xt.a().postDelayed(state.refreshTask,
                                   state.retryConfig.delay);
            }
            
            // Start of the refresh window that the pause and resume arithmetic measures from.
            state.lastLoadTime = System.currentTimeMillis();
            ViewGroup container = ((BannerAds) state.adsHolder.activity).adContainer;
            boolean attached = false;
            
            // Walks backwards for the same reason, since removeViewAt(i) leaves lower indices
            // unchanged; every child except this view is destroyed.
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                AdViewBase child = (AdView) container.getChildAt(i);
                if (child == view) {
                    attached = true;
                } else {
                    child.destroy();
                    container.removeViewAt(i);
                }
            }

            // The view is added only if it is not already a child, so it is never added twice.
            if (!attached) {
                container.addView(view);
            }
        }
    }
    
    @Override
    public final void onAdImpression() {
        Object banner = ((BannerAdState) this.owner.target).adsHolder.activity;
        AdsManager.notifyInteraction();
    }
    
}

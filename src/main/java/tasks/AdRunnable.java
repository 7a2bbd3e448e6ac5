package tasks;

import com.google.android.gms.internal.ads.Xt;
import com.fentaria.goshopping.adverts.BannerAds;

import advert.AdError;
import advert.AdRequest;
import advert.AdView;
import app.adverts.AdsManager;
import app.ads.BannerAdListener;
import app.ads.BannerAdState;
import app.ads.RetryConfig;
import app.ads.RetryScheduler;

/**
 * The banner's steps, told apart by kind: 21 starts a banner once the ads SDK is ready (target,
 * the banner); 20 loads one ad from the ad unit its scheduler points at (target, the banner's
 * state); 19 gives up waiting for an answer and schedules a retry (target, the scheduler).
 */
public final class AdRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21: {
                // Kind 21: target must be the banner, or the cast throws.
                BannerAds banner = (BannerAds) target;
                AdsManager.getInstance().bannerHolders.add(banner.bannerAdsHolder);
                BannerAdState state = banner.adLoader;
                RetryConfig config = banner.getConfig();
                // The config and scheduler must be set before the first refresh, which reads the
                // scheduler to pick its ad unit.
                state.retryConfig = config;
                state.retryScheduler = new RetryScheduler("BannerAd", config, banner.getAdUnits(), state.refreshTask);
                // The first load starts at once instead of waiting out an interval.
                state.refreshTask.run();
                return;
            }
            case 20: {
                // Kind 20: target must be the banner's state, and its scheduler must already be
                // set by kind 21.
                BannerAdState state = (BannerAdState) target;
                RetryScheduler scheduler = state.retryScheduler;
                AdView view = new AdView(state.context);
                // maxIndex is the unit the scheduler points at now. AdsTest shows failures moving
                // it along the list.
                view.setAdUnitId(scheduler.urls[scheduler.maxIndex]);
                view.setAdSize(state.adSize);
                // Each load gets a new view and listener, and the listener is kept in pendingAds.
                BannerAdListener listener = new BannerAdListener(this, view);
                view.setAdListener(listener);
                state.pendingAds.add(listener);
                // Each load starts its own timing at zero.
                state.elapsedTime = 0L;
                view.loadAd(new AdRequest());
                // The scheduler's task runs again after maxInterval ms on the Xt.a() handler.
                Xt.a().postDelayed(scheduler.refreshTask, scheduler.config.maxInterval);
                return;
            }
            // Any other kind takes target as the scheduler. Code -1 is the timeout error, and
            // AdsTest shows it moves to the next unit with no wait.
            default:
                ((RetryScheduler) target).scheduleRetry(new AdError(-1, "No answer in time."));
        }
    }
}

package advert;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' BaseAdView. It shows no real ads: a load shows a plain
 * placeholder banner of the requested size and reports to the listener as the SDK does, on the
 * main thread: loaded and an impression, or a failed load when the request has no ad unit or no
 * valid size. A tap on the placeholder reports a click.
 */
public class AdViewBase extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;
    private boolean paused;

    public AdViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isPaused() {
        return paused;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            // Google Mobile Ads throws IllegalStateException from loadAd when the ad unit ID or
            // size is unset; this stub reports a failed load later, on the main thread.
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new AdError(AdError.INVALID_REQUEST, "Missing ad unit ID."));
                return;
            }
            if (adSize == null || adSize.width <= 0 || adSize.height <= 0) {
                adListener.onAdFailedToLoad(new AdError(AdError.INVALID_REQUEST, "Invalid ad size."));
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
            placeholder.setOnClickListener(view -> {
                if (!destroyed && adListener != null) {
                    adListener.onAdClicked();
                }
            });
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(getContext())));
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

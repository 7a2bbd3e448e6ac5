/*
 * A banner ad container that inflates its own layout, shows a title taken from XML attributes,
 * sizes an adaptive ad slot to the window width, and loads ads at once if the ads manager is ready
 * or queues the load until then. The constructor sets up a delayed task and a network callback,
 * then creates the ad state that holds the size, pending ads and retry timers. Subclasses must be
 * BannerAds, because the constructor casts this. They also supply the retry config and the ad unit
 * ids. Detaching removes the view from the manager, cancels the retry and refresh callbacks,
 * destroys the ad views and unregisters the network callback.
 */
package app.ads;

import app.adverts.AdsManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import advert.AdSize;
import advert.AdView;

import com.fentaria.goshopping.R;
import com.fentaria.goshopping.adverts.BannerAds;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BannerView extends FrameLayout {
    public final FrameLayout adContainer;
    public final BannerAdState adLoader;
    public final float density;
    public final TextView titleView;
    public boolean active = true;
    public NetworkChangeCallback networkCallback;
    public final tasks.AdRunnable loadTask;
    public final BannerAdsHolder bannerAdsHolder;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The holder, the callbacks and the load task all receive this cast to BannerAds, so a
        // subclass of any other type throws ClassCastException here.
        bannerAdsHolder = new BannerAdsHolder((BannerAds) this);
        View inflate = inflate(context, R.layout.widget_banner, this);
        // Index 0 matches the single entry of BannerAttrs.bannerAttrs, and an unset attribute
        // gives a null title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, BannerAttrs.bannerAttrs, 0, 0);
        String title = typedArray.getString(0);
        typedArray.recycle();
        this.adContainer = inflate.findViewById(R.id.banner_frame);
        this.titleView = inflate.findViewById(R.id.title_view);
        TextView textView = this.titleView;
        textView.setText(title);
        // This runs before adLoader is assigned, and the posted task and the network callback both
        // hold this view.
        setNetworkTracking(inflate.getContext());
        this.adLoader = new BannerAdState(getContext(), new callbacks.AdCallback((BannerAds) this, 24));
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        this.density = displayMetrics.density;
        int widthPixels;
        // On API 30 and above, the usable width is the window bounds minus the left and right
        // system bar insets. Older releases use the display's full width in pixels.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = ((Activity) context).getWindowManager().getCurrentWindowMetrics();
            Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            widthPixels = (currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left) - insetsIgnoringVisibility.right;
        } else {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
        }
        // Pixels are divided by density to get dp, so 1080 px at density 3.0 gives 360 dp.
        updateAdSize(context, (int) (widthPixels / this.density));
        AdsManager manager = AdsManager.getInstance();
        this.loadTask = new tasks.AdRunnable((BannerAds) this, 21);
        // A queued task waits in the manager's pendingLoads, and onDetachedFromWindow takes it out
        // again.
        if (AdsManager.ready)
            this.loadTask.run();
        else
            manager.pendingLoads.add(this.loadTask);
    }

    private void setNetworkTracking(Context context) {
        BannerTask bannerTask = new BannerTask(this, 0);
        // The task is posted to run after five seconds, and the same task is handed to the network
        // callback.
        Xt.a().postDelayed(bannerTask, 5000L);
        NetworkRequest networkRequestBuild = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).registerNetworkCallback(networkRequestBuild, this.networkCallback = new NetworkChangeCallback(this, bannerTask));
    }

    public abstract RetryConfig getConfig();

    public abstract String[] getAdUnits();

    /**
     * Derives an adaptive banner size from the width in dp. The height is capped at 15% of the
     * screen height and at 90, and is kept at 50 or more. For example, width 360 on an 800 dp
     * screen gives a cap of min(90, 120) = 90, and the 432-or-less band gives round(360/320*50) =
     * 56, so the size is 360×56.
     */
    public final void updateAdSize(Context context, int width) {
        AdSize adSize;
        int scaledHeight;
        int i = -1;
        if (context != null) {
            Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null && resources.getConfiguration() != null)
                    i = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        }
        // i stays -1 when the context, resources, metrics or configuration is missing, and then
        // the fixed fallback size is used.
        if (i == -1)
            adSize = AdSize.FALLBACK;
        else {
            int maxHeight = Math.min(90, Math.round(i * 0.15f));
            // The bands scale the 728×90, 468×60 and 320×50 shapes by width, with fixed heights of
            // 81 and 68 between them. For example, 700 dp gives round(700/728*90) = 87, which a
            // 500 dp tall screen cuts to round(75) = 75.
            if (width > 655)
                scaledHeight = Math.round((width / 728.0f) * 90.0f);
            else
                scaledHeight = width > 632 ? 81 : width > 526 ? Math.round((width / 468.0f) * 60.0f) : width > 432 ? 68 : Math.round((width / 320.0f) * 50.0f);
            adSize = new AdSize(width, Math.max(Math.min(scaledHeight, maxHeight), 50));
        }
        adSize.adaptive = true;
        this.adLoader.adSize = adSize;
        // Reserves the ad height, converted to pixels, in the container before any ad is shown.
        this.adContainer.setMinimumHeight(adSize.getHeightInPixels(context));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        A1_2.g("BannerAd", "onDetachedFromWindow");
        // Removes the queued load and this view's holder from the manager, so neither is reached
        // after detach.
        AdsManager.getInstance().pendingLoads.remove(this.loadTask);
        AdsManager.getInstance().bannerHolders.remove(this.bannerAdsHolder);
        for (int i = 0; i < this.adContainer.getChildCount(); i++)
            ((AdView) this.adContainer.getChildAt(i)).destroy();
        this.adContainer.removeAllViews();
        BannerAdState adState = this.adLoader;
        ArrayList pendingAds = adState.pendingAds;
        RetryScheduler retryScheduler = adState.retryScheduler;
        // The retry scheduler may be null, so its retry and refresh callbacks are cancelled only
        // when it exists.
        if (retryScheduler != null) {
            Xt.a().removeCallbacks(retryScheduler.retryTask);
            Xt.a().removeCallbacks(retryScheduler.refreshTask);
        }
        Xt.a().removeCallbacks(adState.refreshTask);
        Iterator it = pendingAds.iterator();
        // Ads still held in pendingAds are destroyed and the list is emptied.
        while (it.hasNext())
            ((BannerAdListener) it.next()).adView.destroy();
        pendingAds.clear();
        NetworkChangeCallback networkChangeCallback = this.networkCallback;
        if (networkChangeCallback != null)
            ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkChangeCallback);
        // Clearing the field makes a second detach skip the unregister call. ConnectivityManager
        // throws for a callback that is no longer registered.
        this.networkCallback = null;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Only a width change resizes the ad, and the new pixel width is turned into dp again.
        if (width != oldWidth)
            updateAdSize(getContext(), (int) (width / this.density));
    }
}

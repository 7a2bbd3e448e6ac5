/*
 * Reacts to network changes for one banner. When a network becomes available, the banner is marked
 * active, the pending visibility task is cancelled, and a CloseTask with code 12 is posted.
 */
package app.ads;

import android.net.ConnectivityManager;
import android.net.Network;

import com.google.android.gms.internal.ads.Xt;

import carousel.CloseTask;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    
    public final BannerView banner;
    public final BannerTask visibilityTask;
    
    public NetworkChangeCallback(BannerView banner, BannerTask visibilityTask) {
        this.banner = banner;
        this.visibilityTask = visibilityTask;
    }
    
    @Override
    public final void onAvailable(Network network) {
        this.banner.active = true;
        Xt.a().removeCallbacks(this.visibilityTask);
        Xt.a().post(new CloseTask(this, 12));
    }
    
    @Override
    public final void onLost(Network network) {
        // A copy of the task that was already posted is cancelled first, so it does not run again
        // after this direct run.
        Xt.a().removeCallbacks(this.visibilityTask);
        this.visibilityTask.run();
    }
}

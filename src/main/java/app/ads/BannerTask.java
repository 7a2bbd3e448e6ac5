/*
 * Runs one of two banner steps chosen by taskId. Id 0 clears banner.active and posts an id-1 task
 * on the Xt.a() handler, and any other id makes the title view visible. The title therefore
 * appears one posted turn after the banner goes inactive.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.Xt;

public final class BannerTask implements Runnable {
    
    public final int taskId;
    public final BannerView banner;
    
    public BannerTask(BannerView banner, int taskId) {
        this.taskId = taskId;
        this.banner = banner;
    }
    
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                BannerView banner = this.banner;
                banner.active = false;
                Xt.a().post(new BannerTask(banner, 1));
                return;
            default:
                this.banner.titleView.setVisibility(View.VISIBLE);
        }
    }
    
}

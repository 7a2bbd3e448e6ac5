/*
 * Wraps one BannerAds; the lifecycle tracker reaches its adLoader state through it.
 */
package app.ads;

import com.fentaria.goshopping.adverts.BannerAds;

public final class BannerAdsHolder {
    
    public final BannerAds bannerAds;
    
    public BannerAdsHolder(BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }
    
}

/*
 * Styleable attribute array whose single entry supplies the banner's title text.
 */
package app.ads;

import com.fentaria.goshopping.R;

public abstract class BannerAttrs {
    public static final int[] bannerAttrs = {R.attr.adTitle};
}

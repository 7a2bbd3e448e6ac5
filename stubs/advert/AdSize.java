package advert;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for Google Mobile Ads' AdSize (the SDK is not served by any registry): a banner's size
 * in dp. FALLBACK is the SDK's invalid size; adaptive marks an anchored adaptive banner.
 */
public final class AdSize {
    public static final AdSize FALLBACK = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
    }
}

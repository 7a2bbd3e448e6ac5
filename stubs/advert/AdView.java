package advert;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdView: a banner view (see AdViewBase). */
public final class AdView extends AdViewBase {
    public AdView(Context context) {
        super(context);
    }
}

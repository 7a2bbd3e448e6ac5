package app.shopping;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the app's store page in the store app. */
public final class RatingHelper {
    private RatingHelper() {
    }

    public static void showPlayStore(Context context) {
        // The new-task flag lets a non-activity context start this. With no app for market: links,
        // this throws.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

package app.shopping.ui;

import android.adservices.topics.GetTopicsRequest;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.fentaria.goshopping.ScreenLockActivity;

/**
 * Centralizes compatibility shims for newer Android APIs which were added at different SDK levels.
 * Compiling against a newer SDK may allow calls into APIs that do not exist on older platforms.
 */
public abstract class CompatUtils {

    /**
     * Returns a new builder for [android.adservices.topics.GetTopicsRequest].
     */
    public static GetTopicsRequest.Builder create() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Sets the Google Mobile Ads SDK name on the given topics request builder.
     */
    public static GetTopicsRequest.Builder withAdsSdkName(@NonNull GetTopicsRequest.Builder builder) {
        // Identifies the ads SDK whose topics are requested; the Topics API only returns topics
        // attributed to that caller.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    /**
     * Wrapper for [android.app.BroadcastOptions.setShareIdentityEnabled].
     *
     * <p>This feature was only added in API 34, so guard this call with `Build.VERSION.SDK_INT >= 34`
     */
    @RequiresApi(api = 34)
    public static BroadcastOptions withShareIdentity(@NonNull BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }


    /**
     * Wrapper for [android.content.Context.sendBroadcast] that passes broadcast options.
     */
    public static void sendBroadcastWithOptions(@NonNull Context context, @NonNull Intent intent, @Nullable Bundle options) {
        // Passing null as the permission means receivers need no permission to get this broadcast.
        context.sendBroadcast(intent, null, options);
    }


    /**
     * Wrapper for [android.app.Activity.overrideActivityTransition], applied to the closing transition.
     */
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static void applyExitTransition(@NonNull ScreenLockActivity activity, int exitAnim) {
        // Sets only the close transition with no enter animation; it must run around finish to
        // replace the default exit animation.
        activity.overrideActivityTransition(ScreenLockActivity.OVERRIDE_TRANSITION_CLOSE, 0, exitAnim);
    }

}

package app.analytics;

import android.app.Activity;
import android.content.Context;

import com.fentaria.goshopping.R;
import com.google.android.gms.internal.measurement.A1_2;

import app.requests.PendingRequest;
import app.shopping.ui.ConfirmDialogListener;
import app.shopping.ui.DialogBuilder;

/**
 * The app's analytics: the events and screens it logs (by number; there is no analytics service
 * here, so they go to the log), the pending data request that the toolbar's request item offers
 * while lastRequest is set, and the privacy dialog.
 */
public final class Analytics {
    public static Object lastRequest;
    public static PendingRequest pendingRequest;

    private Analytics() {
    }

    public static void logEvent(Context context, int event) {
        // The context is not used; event 12 is logged as "event 12".
        A1_2.g("Analytics", "event " + event);
    }

    /** The toolbar's request item: asks whether the pending request may go unsent. */
    public static void track(Activity activity) {
        // No real click comes with this call, so a null dialog and button 0 are passed.
        new ConfirmDialogListener(activity, 0).onClick(null, 0);
    }

    /** The pending request is done with. */
    public static void finishRequest(Activity activity) {
        // Only lastRequest is cleared; pendingRequest keeps its value.
        lastRequest = null;
    }

    public static void showPrivacyDialog(Activity activity) {
        DialogBuilder builder = new DialogBuilder(activity, true);
        builder.setTitle(R.string.privacy_title);
        builder.setMessage(R.string.privacy_text);
        builder.showIcon();
        builder.build().show();
    }
}

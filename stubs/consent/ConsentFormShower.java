package consent;

import android.app.Activity;

import listeners.ConsentFormCallback;

/**
 * Stand-in for the User Messaging Platform's showPrivacyOptionsForm. There is no form here: it is
 * reported dismissed without an error.
 */
public final class ConsentFormShower {
    private ConsentFormShower() {
    }

    public static void show(Activity activity, ConsentFormCallback onDismissed) {
        // When called on the UI thread, the callback runs before show returns; the User Messaging
        // Platform calls it only after the user closes the form.
        activity.runOnUiThread(() -> onDismissed.onConsentFormDismissed(null));
    }
}

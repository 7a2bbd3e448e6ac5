package consentinfo;

import android.app.Activity;

import listeners.ConsentFormCallback;
import p2.S_2;

/**
 * Stand-in for the User Messaging Platform's ConsentForm. It shows no form: showing it records
 * the consent as obtained, and the form is reported dismissed without an error.
 */
public final class ConsentForm {
    private final S_2 information;

    public ConsentForm(S_2 information) {
        this.information = information;
    }

    public void show(Activity activity, ConsentFormCallback onDismissed) {
        information.setConsentStatus(S_2.OBTAINED);
        // When called on the UI thread, the callback runs before show returns, which the User
        // Messaging Platform never does.
        activity.runOnUiThread(() -> onDismissed.onConsentFormDismissed(null));
    }
}

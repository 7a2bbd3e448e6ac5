package consentflow;

import android.app.Activity;

import consentinfo.ConsentForm;
import listeners.ConsentCheckCallback;
import listeners.ConsentRequestCallback;

/** Stand-in for the User Messaging Platform's loadConsentForm: the form loads at once. */
public final class ConsentRequester {
    private ConsentRequester() {
    }

    public static void requestConsentInfo(Activity activity, ConsentRequestCallback onLoaded, ConsentCheckCallback onFailed) {
        p2.d component = p2.d.d(activity);
        // onFailed is never called here; the User Messaging Platform calls it when loading the
        // form fails.
        component.main.post(() -> onLoaded.requestConsentForm(new ConsentForm(component.C.a())));
    }
}

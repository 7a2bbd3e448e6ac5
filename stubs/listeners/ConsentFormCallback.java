package listeners;

import errors.FormError;

/** Stand-in for the consent SDK's OnConsentFormDismissedListener (User Messaging Platform, which no registry serves). */
public interface ConsentFormCallback {
    void onConsentFormDismissed(FormError error);
}

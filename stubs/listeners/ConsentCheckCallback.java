package listeners;

import errors.FormError;

/** Stand-in for the consent SDK's OnConsentFormLoadFailureListener (User Messaging Platform, which no registry serves). */
public interface ConsentCheckCallback {
    void onConsentLoaded(FormError error);
}

package listeners;

import errors.FormError;

/** Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener (User Messaging Platform, which no registry serves). */
public interface ConsentFailureCallback {
    void onConsentRequested(FormError error);
}

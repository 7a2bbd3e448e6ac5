package listeners;

import consentinfo.ConsentForm;

/** Stand-in for the consent SDK's OnConsentFormLoadSuccessListener (User Messaging Platform, which no registry serves). */
public interface ConsentRequestCallback {
    void requestConsentForm(ConsentForm form);
}

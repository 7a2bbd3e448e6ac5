package listeners;

/** Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener (User Messaging Platform, which no registry serves). */
public interface ConsentUpdateCallback {
    void onConsentInfoReady();
}

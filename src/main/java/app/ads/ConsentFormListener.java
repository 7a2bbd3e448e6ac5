/*
 * Continues the consent flow after a consent form closes. It logs the error message when one is
 * given, and a null error skips the log. The activity is then passed to consentManager.a whether
 * or not an error occurred.
 */
package app.ads;

import errors.FormError;

import android.app.Activity;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.I1_2;

public final class ConsentFormListener implements listeners.ConsentFormCallback {
    public final I1_2 consentManager;
    public final Activity activity;

    public ConsentFormListener(I1_2 consentManager, Activity activity) {
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        I1_2 consentManager = this.consentManager;
        if (formError != null) {
            consentManager.getClass();
            A1_2.i("ConsentManager", "checkConsent(show)->" + formError.message);
        }
        consentManager.a(this.activity);
    }
}

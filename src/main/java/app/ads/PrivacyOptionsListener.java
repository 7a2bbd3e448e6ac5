/*
 * Logs the error message when the privacy options form closes with an error, and does nothing else
 * on dismissal.
 */
package app.ads;

import errors.FormError;

import com.google.android.gms.internal.measurement.A1_2;

public final class PrivacyOptionsListener implements listeners.ConsentFormCallback {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            A1_2.i("ConsentManager", "showPrivacyOptions->" + formError.message);
        }
    }
}

/*
 * Receives the results of each consent flow step for one activity and moves the flow forward. Load
 * and request failures log the error and pass the activity to consentManager.a. When consent info
 * is ready, the stored consent_status decides the next step: status 2 starts another consent info
 * request with new checkers as its callbacks, and any other value goes to consentManager.a. A form
 * request initializes BaseDialog once and then shows the form with a ConsentFormListener.
 */
package app.ads;

import errors.FormError;

import app.adverts.AdsManager;

import android.app.Activity;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.I1_2;

import consentflow.ConsentRequester;
import consentinfo.ConsentForm;
import p2.S_2;
import app.shopping.BaseDialog;
import U3.c_2;
import initializer.AdsInitializer;

public final class ConsentChecker implements listeners.ConsentUpdateCallback, listeners.ConsentFailureCallback, listeners.ConsentRequestCallback, listeners.ConsentCheckCallback {
    public final I1_2 consentManager;
    public final Activity activity;

    public ConsentChecker(I1_2 consentManager, Activity activity) {
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public void onConsentLoaded(FormError formError) {
        A1_2.i("ConsentManager", "checkConsent(load)->" + formError.message);
        this.consentManager.a(this.activity);
    }

    @Override
    public void onConsentRequested(FormError formError) {
        A1_2.i("ConsentManager", "checkConsent(request)->" + formError.message);
        this.consentManager.a(this.activity);
    }

    @Override
    public void onConsentInfoReady() {
        I1_2 consentManager = this.consentManager;
        // consentStatus stays 0 when the store is not loaded. An exception while reading it is
        // logged and ends this step with no further calls.
        int consentStatus;
        try {
            S_2 consentStore = (S_2) consentManager.w;
            boolean loaded = consentStore.isLoaded();
            consentStatus = 0;
            if (loaded) {
                consentStatus = consentStore.storage.preferences.getInt("consent_status", 0);
            }
        } catch (Exception e) {
            A1_2.j("ConsentManager", "checkConsent(exception-inner)", e);
            return;
        }
        Activity activity = this.activity;
        try {
            if (consentStatus == 2) {
                // New checkers for the same manager and activity receive the outcome of this
                // request.
                ConsentRequester.requestConsentInfo(activity, new ConsentChecker(consentManager, activity), new ConsentChecker(consentManager, activity));
                return;
            }
            consentManager.a(activity);
        } catch (Exception e) {
            A1_2.j("ConsentManager", "checkConsent(exception-inner)", e);
        }
    }

    @Override
    public void requestConsentForm(ConsentForm consentForm) {
        I1_2 consentManager = this.consentManager;
        ((AdsInitializer) ((AdsManager) ((c_2) consentManager.x).v).initializer).getClass();
        // The static flag makes BaseDialog.init run only on the first form request.
        if (!BaseDialog.initialized) {
            BaseDialog.initialized = true;
            BaseDialog.init();
        }
        Activity activity = this.activity;
        consentForm.show(activity, new ConsentFormListener(consentManager, activity));
    }
}

package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.adverts.AdsManager;
import app.workers.TaskRunner;
import p2.S_2;

/**
 * The app's consent manager: v is set once a consent check was asked for while the consent
 * information was already there, w is that information, x the context that holds the adverts
 * manager. a loads the ads when consent allows them: the ads SDK is started once.
 */
public final class I1_2 {
    public boolean v;
    public Object w;
    public final Object x;

    public I1_2(Object context) {
        this.x = context;
    }

    public void a(Activity activity) {
        A1_2.g("ConsentManager", "loadAdsIfAllowed");
        // w must hold the consent information before this runs, or the cast fails.
        if (((S_2) w).a()) {
            AdsManager manager = (AdsManager) ((U3.c_2) x).v;
            A1_2.h("AdvertsManager", "initialise");
            // running and ready are static, so the SDK starts once per process, whichever manager
            // asks.
            if (!AdsManager.running) {
                if (AdsManager.ready) {
                    A1_2.h("AdvertsManager", "MobileAds already initialized");
                } else {
                    // Set before the thread starts, so a repeat call during start-up skips the
                    // start.
                    AdsManager.running = true;
                    // The start-up runs off the main thread and gets the application, not the
                    // activity.
                    new Thread(new TaskRunner(manager, 3, activity.getApplication())).start();
                }
            }
        }
    }
}

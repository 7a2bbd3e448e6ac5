package app.callbacks;

import android.app.Activity;

import listeners.ConsentFailureCallback;
import listeners.ConsentUpdateCallback;
import p2.S_2;

/**
 * Stand-in for the User Messaging Platform's consent-information request, run on the component's
 * executor. There is no consent server here: consent is not required, which is stored, and the
 * success callback runs on the main thread. kind and flag tag the shrunk program's merged roles.
 */
public final class ConsentLoader implements Runnable {
    private final p2.d component;
    private final ConsentUpdateCallback onUpdated;
    private final ConsentFailureCallback onFailed;

    public ConsentLoader(p2.d component, Activity activity, W2.e_2 parameters,
                         ConsentUpdateCallback onUpdated, ConsentFailureCallback onFailed, int kind, boolean flag) {
        this.component = component;
        this.onUpdated = onUpdated;
        // onFailed is kept but never called; UMP calls it when the request fails.
        this.onFailed = onFailed;
    }

    @Override
    public void run() {
        S_2 information = component.C.a();
        information.setConsentStatus(S_2.NOT_REQUIRED);
        synchronized (information.d) {
            information.f = false;
        }
        component.main.post(onUpdated::onConsentInfoReady);
    }
}

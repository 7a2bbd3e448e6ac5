/*
 * Holds one AdRequestConfig; the shared DEFAULT_DISPATCHER is built from a config with code 18 and
 * the main looper.
 */
package app.ads.core;

import android.os.Looper;

import config.AdRequestConfig;

public final class AdsDispatcher {
    
    public static final AdsDispatcher DEFAULT_DISPATCHER =
            new AdsDispatcher(new AdRequestConfig(18), Looper.getMainLooper());
    public final AdRequestConfig handler;
    
    public AdsDispatcher(AdRequestConfig handler, Looper looper) {
        this.handler = handler;
    }
    
}

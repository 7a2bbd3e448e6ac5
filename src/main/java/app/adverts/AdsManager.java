package app.adverts;

import java.util.ArrayList;

import com.google.android.gms.internal.measurement.I1_2;

import app.ads.ActivityLifecycleTracker;
import app.ads.config.AdRequestConfig;
import initializer.AdsInitializer;

/**
 * The app's adverts: ready once the ads SDK has started (running while it starts), the banner
 * loads waiting for that, the banners on screen, the consent manager that decides whether ads
 * may be requested, and the tracker of the main activity's lifecycle.
 */
public final class AdsManager {
    private static AdsManager instance;

    /**
     * Static, so these flags are shared by the whole process.
     */
    public static boolean ready;
    public static boolean running;

    public final ArrayList<Runnable> pendingLoads = new ArrayList<>();
    public final ArrayList bannerHolders = new ArrayList();
    public final I1_2 consentManager;
    public final AdsInitializer initializer = new AdsInitializer();
    public ActivityLifecycleTracker lifecycleTracker;
    public AdRequestConfig requestConfig;
    public boolean available;

    private AdsManager() {
        // The consent manager's context points back at this manager, so it is built here, before
        // getInstance returns the instance.
        consentManager = new I1_2(new U3.c_2(this));
    }

    /**
     * Synchronized so that callers on two threads still share one manager; the first call builds
     * it.
     */
    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** An ad was clicked or seen; the stand-in ads SDK needs no word of it. */
    public static void notifyInteraction() {
    }
}

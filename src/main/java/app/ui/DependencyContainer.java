/*
 * Builds one shared holder of objects for the whole process. The static initializer creates
 * INSTANCE when the class is first initialized, and the constructor fills every final field in
 * declaration order. Most fields are plain constructions with fixed integer arguments. The
 * scheduler is a subclass chosen by API level, settingsStore and retryPolicy are configured before
 * being published, and sessionProvider reuses an existing singleton. The fields are final, so
 * every caller shares these exact objects for the life of the class.
 */
package app.ui;

import platform.AppConfig;
import platform.NetworkClient;
import platform.SchemaCallbackApi24;
import platform.SchemaCallbackApi26;
import platform.SchemaCallbackApi28;
import platform.SchemaCallbackApi30;

import android.os.Build;

import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.X9;
import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.measurement.I1_2;

import schema.SchemaCallback;
import requests.AdRequestConfig;
import callbacks.AdCallback;
import ads.AdsManager;

public final class DependencyContainer {

    /**
     * Assigned only in the static block. Any exception thrown while building a field escapes class
     * initialization, so the first access to DependencyContainer fails with
     * ExceptionInInitializerError.
     */
    public static final DependencyContainer INSTANCE;

    public final SchemaCallback threadPool;
    public final AdRequestConfig requestQueue;
    public final NetworkClient networkClient;
    public final X9 jsonParser;
    public final SchemaCallback scheduler;
    public final I1_2 fileStore;
    public final Ed errorReporter;
    public final platform.SettingsStore settingsStore;
    public final q6 imageLoader;
    public final session.SessionProvider sessionProvider;
    public final EventLogger logger;
    public final u1_2 clock;
    public final R7 prefsStore;
    public final platform.TimerService timer;
    public final eu eventBus;
    public final X9 bitmapCache;
    public final jd analytics;
    public final location.LocationSource locationSource;
    public final AdsManager retryPolicy;
    public final AdRequestConfig sizeCalculator;
    public final X9 mapper;
    public final AdCallback colorResolver;
    public final cj crypto;
    public final md device;
    public final AppConfig config;
    public final pe pool;
    public final X9 gate;

    public DependencyContainer() {

        threadPool = new SchemaCallback(5);
        requestQueue = new AdRequestConfig(6);
        networkClient = new NetworkClient();
        jsonParser = new X9(24);
        // Pick the implementation matching the running API level.
        scheduler = Build.VERSION.SDK_INT >= 30 ? new SchemaCallbackApi30(7)
                : (Build.VERSION.SDK_INT >= 28 ? new SchemaCallbackApi28(7)
                : (Build.VERSION.SDK_INT >= 26 ? new SchemaCallbackApi26(7)
                : (Build.VERSION.SDK_INT >= 24 ? new SchemaCallbackApi24(7)
                : new SchemaCallback(7))));
        fileStore = new I1_2(5);
        errorReporter = new Ed();

        platform.SettingsStore sm = new platform.SettingsStore();
        // The store is configured on a local variable and only then assigned to the final field,
        // so it is never visible with other values and starts disabled with scale 1.0.
        sm.enabled = false;
        sm.scale = 1.0F;
        settingsStore = sm;

        imageLoader = new q6(0);
        // Shares the existing SessionProvider.INSTANCE rather than creating a new one.
        sessionProvider = session.SessionProvider.INSTANCE;
        logger = new EventLogger(0);

        // Forced to 0 after construction, whatever the EventLogger constructor set.
        logger.lastTimestamp = 0L;

        clock = new u1_2(28);
        prefsStore = new R7();
        timer = new platform.TimerService();
        eventBus = new eu(9);
        bitmapCache = new X9(17);
        analytics = new jd(10);
        locationSource = new location.LocationSource();

        // Starts with a null handler, context, callback and listener and with initialized false.
        // These are set explicitly rather than left to field defaults.
        AdsManager p = new AdsManager();
        p.handler = null;
        p.initialized = false;
        p.context = null;
        p.callback = null;
        p.listener = null;
        retryPolicy = p;

        sizeCalculator = new AdRequestConfig(5);
        mapper = new X9(9);
        colorResolver = new AdCallback(6);
        crypto = new cj(16, (byte)0);
        device = new md();
        config = new AppConfig();
        pool = new pe();
        gate = new X9(19);
    }

    static {
        INSTANCE = new DependencyContainer();
    }
}

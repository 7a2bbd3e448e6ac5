package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The app's handlers: a is the main thread's, b the one background thread's, which runs the
 * database work in the order it is posted.
 */
public final class Xt {
    private static Handler main;
    private static Handler background;

    private Xt() {
    }

    public static synchronized Handler a() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    public static synchronized Handler b() {
        if (background == null) {
            HandlerThread thread = new HandlerThread("Background");
            thread.start();
            background = new Handler(thread.getLooper());
        }
        return background;
    }
}

package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The app's handlers: a is the main thread's, b the one background thread's, which runs the
 * database work in the order it is posted.
 */
public final class Xt extends Handler {
    private static Xt main;
    private static Xt background;

    private Xt(Looper looper) {
        super(looper);
    }

    /**
     * Synchronized so that two threads cannot create two handlers.
     */
    public static synchronized Xt a() {
        if (main == null) {
            main = new Xt(Looper.getMainLooper());
        }
        return main;
    }

    public static synchronized Xt b() {
        if (background == null) {
            // The thread is started once and never quit, so every post runs in order on this one
            // thread.
            HandlerThread thread = new HandlerThread("Background");
            thread.start();
            // getLooper waits until the started thread's looper exists.
            background = new Xt(thread.getLooper());
        }
        return background;
    }
}

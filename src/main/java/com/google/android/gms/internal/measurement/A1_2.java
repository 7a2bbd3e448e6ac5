package com.google.android.gms.internal.measurement;

import android.util.Log;

/** The app's logger: debug, info, warning and error lines under a tag. */
public final class A1_2 {

    private A1_2() {
    }

    public static void g(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h(String tag, String message) {
        Log.i(tag, message);
    }

    public static void i(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The error's stack trace is logged along with the message.
     */
    public static void j(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * No separator is added: k("A", "b") gives "Ab".
     */
    public static String k(String tag, String message) {
        return tag + message;
    }
}

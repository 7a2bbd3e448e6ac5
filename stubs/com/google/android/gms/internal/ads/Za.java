package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class Za {
    public <T> T f(Object p0, String p1) {
        return null;
    }

    public <T> T e(String p0) {
        return null;
    }

    public <T> T h(String p0, Object p1, Object p2, Object p3) {
        return null;
    }

    public <T> T g(Object p0, Object p1, String p2) {
        return null;
    }
}

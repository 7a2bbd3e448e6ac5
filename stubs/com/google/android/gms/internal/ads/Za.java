package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class Za {
    public void e(String message) {
    }

    public void f(Object argument, String message) {
    }

    public void g(Object first, Object second, String message) {
    }

    public void h(String message, Object first, Object second, Object third) {
    }
}

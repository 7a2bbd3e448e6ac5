package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class s4_2 {
    public <T> T u0() {
        return null;
    }

    public <T> T s0() {
        return null;
    }

    public <T> T t0() {
        return null;
    }

    public long i0() {
        return 0;
    }

    public <T> T f0() {
        return null;
    }
}

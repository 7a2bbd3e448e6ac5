package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class o5 {
    public boolean d;
    public long a;
    public long b;
    public long c;
}

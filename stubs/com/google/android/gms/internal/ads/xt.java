package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class xt {
    public static s4_2 a;
}

package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class v_2 {
    public long a, b, c, d, e, f, g, h;
}

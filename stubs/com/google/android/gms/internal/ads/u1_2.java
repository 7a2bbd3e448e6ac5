package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class u1_2 {
    public u1_2(int p0) {
    }
}

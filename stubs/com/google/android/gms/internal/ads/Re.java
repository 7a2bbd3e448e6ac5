package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class Re {
    public <T> T destroy() {
        return null;
    }
}

package com.google.android.gms.internal.ads;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public abstract class Re extends android.view.View {
    public Re(android.content.Context context) {
        super(context);
    }

    public <T> T destroy() {
        return null;
    }
}

package com.google.android.gms.internal.ads;

import android.util.JsonReader;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class qn {
    public static <T> T d(JsonReader p0) {
        return null;
    }

    public Object a_3;
}

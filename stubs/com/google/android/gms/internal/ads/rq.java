package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

/** Plain stand-in for an internal type of androidx.dynamicanimation, named by code that no job reaches. */
public class rq {
    public static <T> T o(Collection p0) {
        return null;
    }

    public static <T> T j(String p0, String p1) {
        return null;
    }

    public static RuntimeException g(int p0, ArrayList p1) {
        return null;
    }
}

package wrappers;

import android.content.Context;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class Wrappers {
    public static <T> T packageManager(Context p0) {
        return null;
    }
}

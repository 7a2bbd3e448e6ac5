package resources;

import android.content.Context;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class ColorResources {
    public static <T> T getColorStateList(Context p0, int p1) {
        return null;
    }
}

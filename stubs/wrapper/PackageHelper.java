package wrapper;

import android.content.Context;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class PackageHelper {
    public static <T> T getInstance(Context p0) {
        return null;
    }
}

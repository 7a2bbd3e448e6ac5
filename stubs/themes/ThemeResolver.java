package themes;

import android.content.Context;

/** Plain stand-in for an internal type of Material components, named by code that no job reaches. */
public class ThemeResolver {
    public static <T> T resolveBoolean(Context p0, int p1, boolean p2) {
        return null;
    }
}

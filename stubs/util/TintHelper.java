package util;

/** Plain stand-in for an internal type of AppCompat, named by code that no job reaches. */
public class TintHelper {
    public static android.graphics.PorterDuff.Mode DEFAULT_MODE = android.graphics.PorterDuff.Mode.SRC_IN;

    public static android.graphics.PorterDuffColorFilter createColorFilter(int p0, android.graphics.PorterDuff.Mode p1) {
        return new android.graphics.PorterDuffColorFilter(p0, p1);
    }
}

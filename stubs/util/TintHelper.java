package util;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class TintHelper {
    public static Mode DEFAULT_MODE;

    public static <T> T createColorFilter(int p0, android.graphics.PorterDuff.Mode p1) {
        return null;
    }
}

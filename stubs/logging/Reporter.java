package logging;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class Reporter {
    public static <T> T logError(String p0, android.content.pm.PackageManager.NameNotFoundException p1) {
        return null;
    }
}

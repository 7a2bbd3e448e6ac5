package util;

/** Plain stand-in for Crashlytics' CommonUtils, named by code no job reaches. */
public final class Utils {
    /**
     * Closes nothing here, unlike Crashlytics' CommonUtils, which closes the stream and logs a
     * failure.
     */
    public static void closeQuietly(java.io.Closeable closeable, String message) {
    }
}

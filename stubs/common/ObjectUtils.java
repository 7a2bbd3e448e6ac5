package common;

import service.connection.ConnectionTracker;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class ObjectUtils {
    public static <T> T checkNotNull(ConnectionTracker p0) {
        return null;
    }
}

package analytics;

import android.os.Bundle;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class EventLogger {
    public <T> T setSessionId(long p0, Long p1, String p2, String p3) {
        return null;
    }

    public <T> T logEvent(long p0, Bundle p1, String p2, String p3) {
        return null;
    }
}

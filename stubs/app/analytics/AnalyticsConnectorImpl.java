package app.analytics;

import android.os.Bundle;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class AnalyticsConnectorImpl extends AnalyticsConnector {
    public <T> T logEvent(String p0, String p1, Bundle p2) {
        return null;
    }
}

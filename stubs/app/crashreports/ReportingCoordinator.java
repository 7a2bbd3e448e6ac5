package app.crashreports;

import app.crashdata.EventMetadata;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class ReportingCoordinator {
    public <T> T persistEvent(Throwable p0, Thread p1, String p2, EventMetadata p3, boolean p4) {
        return null;
    }
}

package app.crash;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class CrashController {
    public app.crash.CrashHandler crashHandler;

    public <T> T getCurrentSessionId() {
        return null;
    }

    public app.crashreports.ReportingCoordinator reportingCoordinator;
}

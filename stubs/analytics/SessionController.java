package analytics;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class SessionController {
    public Object settings;

    public static <T> T requireSettings(SessionSettings p0) {
        return null;
    }

    public Object logger;

    public static <T> T requireLogger(SessionLogger p0) {
        return null;
    }

    public <T> T getSessionUploader() {
        return null;
    }

    public <T> T isSessionEnabled() {
        return null;
    }

    public analytics.EventLogger eventLogger;

    public static <T> T requireEventLogger(EventLogger p0) {
        return null;
    }
}

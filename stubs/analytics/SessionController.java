package analytics;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class SessionController {
    public SessionSettings settings;
    public SessionLogger logger;
    public EventLogger eventLogger;

    public static void requireSettings(SessionSettings settings) {
    }

    public static void requireLogger(SessionLogger logger) {
    }

    public static void requireEventLogger(EventLogger logger) {
    }

    public Uploader getSessionUploader() {
        return new Uploader();
    }

    public boolean isSessionEnabled() {
        return false;
    }

    public static class Uploader {
        public void upload() {
        }
    }
}

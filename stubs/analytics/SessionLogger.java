package analytics;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class SessionLogger {
    public LogDelegate delegate;

    public String getTag() {
        return "FA";
    }

    public static class LogDelegate {
        public void info(String message) {
        }

        public void infoWithTime(long time, String message) {
        }
    }
}

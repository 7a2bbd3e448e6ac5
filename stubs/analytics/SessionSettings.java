package analytics;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class SessionSettings {
    public <T> T isExpired(long p0) {
        return null;
    }

    public Object sessionStartPending;

    public Object lastSessionTime;

    public Object sessionCount;

    public Object referrer;
}

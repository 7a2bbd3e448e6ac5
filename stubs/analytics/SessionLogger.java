package analytics;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class SessionLogger {
    public Object delegate;

    public <T> T getTag() {
        return null;
    }
}

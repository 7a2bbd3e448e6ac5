package analytics;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class SessionsWrapper {
    public <T> T initSafely() {
        return null;
    }

    public Object controller;

    public <T> T ensureReady() {
        return null;
    }
}

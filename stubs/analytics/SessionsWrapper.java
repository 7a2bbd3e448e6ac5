package analytics;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class SessionsWrapper {
    public Object controller;

    public void initSafely() {
    }

    public void ensureReady() {
    }
}

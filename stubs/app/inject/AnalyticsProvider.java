package app.inject;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class AnalyticsProvider {
    public <T> T get() {
        return null;
    }
}

package app.ui;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class EventLogger {
    public long lastTimestamp;

    public EventLogger(int kind) {
    }
}

package analytics;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface EventReceiver {
    void onEvent(String name, android.os.Bundle parameters);
}

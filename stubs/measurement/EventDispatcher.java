package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class EventDispatcher {
    public MeasurementService service;

    public android.os.Handler getScheduler() {
        return null;
    }
}

package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class EventRecorder {
    public MeasurementService service;

    public void recordEvent(String origin, String name, android.os.Bundle parameters, boolean a, boolean b, long time) {
    }
}

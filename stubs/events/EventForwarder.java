package events;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class EventForwarder implements listeners.MeasurementListener {
    public EventForwarder(app.binding.MultiHandler owner, int kind) {
    }
}

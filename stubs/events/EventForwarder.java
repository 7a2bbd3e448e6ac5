package events;

import app.binding.MultiHandler;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class EventForwarder {
    public EventForwarder(MultiHandler p0, int p1) {
    }
}

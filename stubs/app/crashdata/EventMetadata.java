package app.crashdata;

import java.util.HashMap;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class EventMetadata {
    public EventMetadata(String p0, long p1, HashMap p2) {
    }
}

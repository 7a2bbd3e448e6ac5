package measurement;

import android.os.Bundle;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class EventRecorder {
    public Object service;

    public <T> T recordEvent(String p0, String p1, Bundle p2, boolean p3, boolean p4, long p5) {
        return null;
    }
}

package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class TimestampPreference {
    public <T> T set(long p0) {
        return null;
    }

    public <T> T get() {
        return null;
    }
}

package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class TimestampPreference {
    public long get() {
        return 0L;
    }

    public void set(long value) {
    }

    public void store(String value) {
    }
}

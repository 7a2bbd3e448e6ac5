package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class Flags {
    public static final String SESSION_TIMEOUT = "session_timeout";

    public long getLong(String name, String flag) {
        return 0L;
    }
}

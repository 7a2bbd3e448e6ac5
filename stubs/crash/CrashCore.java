package crash;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class CrashCore {
    /** The crash reporter's workers. */
    public static final class Workers {
        public java.util.concurrent.ExecutorService common;
    }

    public long startTime;
    public Workers workers;
}

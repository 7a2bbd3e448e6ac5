package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class MeasurementService {
    public ServiceLog logger;
    public WorkScheduler scheduler;
    public PersistedState store;
    public Object clock;
    public Flags config;

    public static void checkInitialized(Object component) {
    }

    public static void checkReady(Object component) {
    }

    public boolean isRemote() {
        return false;
    }
}

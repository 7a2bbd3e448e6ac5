package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class MeasurementService {
    public Object logger;

    public static <T> T checkInitialized(ServiceLog p0) {
        return null;
    }

    public Object clock;

    public measurement.WorkScheduler scheduler;

    public measurement.PersistedState store;

    public static <T> T checkInitialized(WorkScheduler p0) {
        return null;
    }

    public boolean isRemote() {
        return false;
    }

    public static <T> T checkReady(PersistedState p0) {
        return null;
    }

    public long config;
}

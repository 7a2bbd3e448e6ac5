package analytics;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class ConsentStatus {
    public static analytics.ConsentStatus UNSET;

    public Object value;

    public static analytics.ConsentStatus INITIALIZATION;

    public static analytics.ConsentStatus API;

    public static analytics.ConsentStatus MANIFEST;

    public static analytics.ConsentStatus TCF;
}

package analytics;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class ConsentStatus {
    public static Object UNSET;

    public Object value;

    public static Object INITIALIZATION;

    public static Object API;

    public static Object MANIFEST;

    public static Object TCF;
}

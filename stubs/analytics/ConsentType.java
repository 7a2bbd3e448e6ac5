package analytics;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}

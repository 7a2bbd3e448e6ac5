package app.shopping;

/**
 * The database settings: the log tag, and how long after its last session closes the database is
 * closed (a delay of zero or less keeps it open).
 */
public abstract class DatabaseConfig {
    /**
     * Until assigned, tag is null and closeDelay zero, which keeps the database open.
     */
    public static String tag;
    public static long closeDelay;
}

package taskutil;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public final class TaskUtils {
    public static tasks.PendingTask completed(Object result) {
        return null;
    }

    public static tasks.PendingTask whenAll(java.util.List tasks) {
        return null;
    }
}

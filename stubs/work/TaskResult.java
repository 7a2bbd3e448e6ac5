package work;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class TaskResult {
    public boolean cancelled;

    public boolean isSuccessful() {
        return false;
    }

    public Exception getException() {
        return null;
    }
}

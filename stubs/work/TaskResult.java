package work;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class TaskResult {
    public <T> T isComplete() {
        return null;
    }

    public long cancelled;

    public <T> T getException() {
        return null;
    }
}

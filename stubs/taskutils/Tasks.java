package taskutils;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class Tasks {
    /**
     * Gives null in this stub, unlike Play services' Tasks.forException, which returns a task
     * failed with that exception.
     */
    public static <T> T forException(Exception p0) {
        return null;
    }
}

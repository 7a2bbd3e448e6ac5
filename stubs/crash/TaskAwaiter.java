package crash;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class TaskAwaiter {
    public static Object await(work.TaskResult result) throws Exception {
        return null;
    }
}

package crash;

import work.TaskResult;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class TaskAwaiter {
    public static <T> T await(TaskResult p0) {
        return null;
    }
}

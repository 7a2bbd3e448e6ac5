package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class TaskExecutor implements Runnable {
    public TaskExecutor(DialogHolder holder, int kind) {
    }

    @Override
    public void run() {
    }
}

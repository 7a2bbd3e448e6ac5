package executors;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class HandlerExecutor implements java.util.concurrent.Executor {
    public final android.os.Handler handler;

    public HandlerExecutor(android.os.Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

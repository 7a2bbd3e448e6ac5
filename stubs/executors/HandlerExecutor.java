package executors;

import android.os.Handler;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class HandlerExecutor {
    public HandlerExecutor(Handler p0, int p1) {
    }
}

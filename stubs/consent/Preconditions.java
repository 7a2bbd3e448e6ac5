package consent;

import android.os.Handler;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class Preconditions {
    public static <T> T checkNotNull(Handler p0) {
        return null;
    }

    public static <T> T checkNotNull(TaskExecutor p0) {
        return null;
    }
}

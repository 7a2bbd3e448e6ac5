package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class Threads {
    public static android.os.Handler MAIN_HANDLER;

    public static consent.TaskExecutor EXECUTOR;
}

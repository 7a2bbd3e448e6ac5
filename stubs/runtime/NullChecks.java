package runtime;

import subscribers.Subscriber;

/** Plain stand-in for an internal type of Firebase Sessions, named by code that no job reaches. */
public class NullChecks {
    public static <T> T areEqual(String p0, String p1) {
        return null;
    }

    public static <T> T areEqual(Subscriber p0, Subscriber p1) {
        return null;
    }
}

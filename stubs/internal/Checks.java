package internal;

import core.Version;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class Checks {
    public static <T> T checkNotNull(FunctionBase p0) {
        return null;
    }

    public static <T> T checkParameter(Version p0, String p1) {
        return null;
    }

    public static <T> T areEqual(Object p0, Object p1) {
        return null;
    }

    public static <T> T checkParameter(Throwable p0, String p1) {
        return null;
    }

    public static <T> T areEqual(Throwable p0, Throwable p1) {
        return null;
    }
}

package taskutil;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class TaskUtils {
    public static <T> T completed(ArrayList p0) {
        return null;
    }

    public static <T> T completed(Object p0) {
        return null;
    }

    public static <T> T whenAll(List p0) {
        return null;
    }
}

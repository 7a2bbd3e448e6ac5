package runtime;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class NullChecks {
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}

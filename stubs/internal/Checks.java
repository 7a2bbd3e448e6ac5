package internal;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}

package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class Checks {
    public static void requireNonNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}

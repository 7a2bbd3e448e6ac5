package strings;

/** Joins three strings. */
public final class StringHelper {
    /**
     * There are no instances; only the static method is used.
     */
    private StringHelper() {
    }

    public static String concat(String first, String second, String third) {
        // A null argument is joined as the text "null" and does not throw.
        return first + second + third;
    }
}

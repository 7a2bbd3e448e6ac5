package colors;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class ColorUtils {
    public static <T> T compositeColors(int p0, int p1) {
        return null;
    }
}

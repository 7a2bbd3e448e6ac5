package util;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class EnumSupport {
    public static Object[] values(int kind) {
        return new Object[0];
    }
}

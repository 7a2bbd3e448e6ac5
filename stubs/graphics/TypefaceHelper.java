package graphics;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class TypefaceHelper {
    public static Object instance;
}

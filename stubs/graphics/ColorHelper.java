package graphics;

/** Plain stand-in for an internal type of Material carousel, named by code that no job reaches. */
public class ColorHelper {
    public static ThreadLocal threadCache;
}

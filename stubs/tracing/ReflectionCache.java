package tracing;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class ReflectionCache {
    public static java.lang.reflect.Method traceMethod;
}

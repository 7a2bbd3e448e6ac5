package functions;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public interface BiTransform {
    Object invoke(Object first, Object second);
}

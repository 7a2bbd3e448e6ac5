package functions;

/** Plain stand-in for an internal type of Kotlin flows, named by code that no job reaches. */
public class BiTransform {
}

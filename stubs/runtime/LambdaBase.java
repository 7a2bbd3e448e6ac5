package runtime;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class LambdaBase {
    public LambdaBase(int p0) {
    }
}

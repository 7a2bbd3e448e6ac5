package functions;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public abstract class Producer extends internal.FunctionBase {
    public abstract Object produce();
}

package coroutines;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public abstract class ContinuationBase {
    public final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}

package coroutines;

/** Plain stand-in for an internal type of Firebase Sessions, named by code that no job reaches. */
public class ContinuationBase {
    public ContinuationBase(ContinuationBase p0) {
    }
}

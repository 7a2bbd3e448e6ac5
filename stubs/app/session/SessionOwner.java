package app.session;

/** Plain stand-in for an internal type of Firebase sessions, named by code that no job reaches. */
public abstract class SessionOwner {
    public abstract Object runStep(ResultContinuation continuation);
}

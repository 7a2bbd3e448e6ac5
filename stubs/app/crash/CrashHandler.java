package app.crash;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class CrashHandler {
    public java.util.concurrent.atomic.AtomicBoolean handling = new java.util.concurrent.atomic.AtomicBoolean();
}

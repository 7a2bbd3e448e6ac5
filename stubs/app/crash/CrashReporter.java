package app.crash;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class CrashReporter {
    public CrashController controller;
}

package crash;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class ReportTask {
    public ReportTask(CrashReporter reporter, long time, Throwable error, Thread thread, settings.ItemEditHolder settings) {
    }
}

package crash;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class BreadcrumbTask implements Runnable {
    public BreadcrumbTask(CrashCore core, long elapsed, String message, int kind) {
    }

    @Override
    public void run() {
    }
}

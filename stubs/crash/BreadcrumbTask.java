package crash;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class BreadcrumbTask {
    public BreadcrumbTask(CrashCore p0, long p1, String p2, int p3) {
    }
}

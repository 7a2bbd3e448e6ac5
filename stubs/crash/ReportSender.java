package crash;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class ReportSender {
    public static <T> T sendReports(ReportSender p0) {
        return null;
    }

    public Object metadata;

    public Object uploader;
}

package crash;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class ReportSender {
    public ReportSender uploader;
    public ReportSender metadata;
    public String id;

    public static tasks.PendingTask sendReports(ReportSender sender) {
        return null;
    }

    public tasks.PendingTask upload(String id, Object data) {
        return null;
    }
}

package crash;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class CrashReporter {
    public Settings settings;

    public static class Settings {
        public Source source;
    }

    public static class Source {
        public work.TaskResult submit(ReportTask task) {
            return new work.TaskResult();
        }
    }
}

package upload;

/** Plain stand-in for Firebase datatransport's Uploader, named by code no job reaches. */
public class Uploader {
    /** The uploader's scheduler. */
    public interface Scheduler {
        void schedule(transport.UploadTarget target, int attempt, boolean force);
    }

    public sync.Guard guard;
    public store.EventStore eventStore;
    public android.content.Context context;
    public Scheduler scheduler;

    /**
     * Does nothing in this stub, unlike datatransport's Uploader, which sends the target's stored
     * events to its backend.
     */
    public void upload(transport.UploadTarget target, int attempt) {
    }
}

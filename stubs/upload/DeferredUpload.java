package upload;

/** Plain stand-in for Firebase datatransport's deferred upload, named by code no job reaches. */
public final class DeferredUpload implements Runnable {
    public DeferredUpload(Uploader uploader, transport.UploadTarget target, int attempt) {
    }

    @Override
    public void run() {
    }
}

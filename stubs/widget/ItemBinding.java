package widget;

/** Plain stand-in for Crashlytics' user metadata holder, named by code no job reaches. */
public class ItemBinding {
    public usermeta.FileStore fileStore;
    public java.util.concurrent.atomic.AtomicMarkableReference userId;
}

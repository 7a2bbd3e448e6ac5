package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
import java.util.concurrent.atomic.AtomicReference;

public class ConsentForm {
    public final AtomicReference loadCallback = new AtomicReference();
    public final AtomicReference lifecycleTracker = new AtomicReference();
    public final AtomicReference dismissCallback = new AtomicReference();
    public android.app.Dialog dialog;
    public FormHolder holder;
    public ConsentStore consentStore;

    public static class FormHolder {
        public ConsentForm current;
    }
}

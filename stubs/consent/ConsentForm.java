package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentForm {
    public Object loadCallback;

    public android.app.Dialog dialog;

    public Object holder;

    public Object lifecycleTracker;

    public Object dismissCallback;

    public Object consentStore;
}

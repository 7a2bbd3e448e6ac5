package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public abstract class LifecycleTracker implements android.app.Application.ActivityLifecycleCallbacks {
    public Owner owner;

    public static class Owner {
        public android.app.Application application;
    }
}

package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentStore {
    public final Object lock = new Object();
    public boolean loaded;
    public boolean pending;
    public android.content.SharedPreferences preferences;
}

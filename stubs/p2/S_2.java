package p2;

import android.content.SharedPreferences;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation (shrunk name): the consent status
 * is kept in its preferences under consent_status (0 unknown, 1 not required, 2 required,
 * 3 obtained); a is canRequestAds. d guards f, the flag of a request under way; h holds the last
 * request's parameters and b the component that runs requests.
 */
public final class S_2 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;

    /** The persisted consent state. */
    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public final Object d = new Object();
    public boolean f;
    public W2.e_2 h;
    public final p2.d b;
    public final Storage storage;

    S_2(p2.d component) {
        this.b = component;
        this.storage = new Storage(component.context.getSharedPreferences("consent", 0));
    }

    public boolean isLoaded() {
        return storage.preferences.contains("consent_status");
    }

    public int getConsentStatus() {
        return storage.preferences.getInt("consent_status", UNKNOWN);
    }

    public void setConsentStatus(int status) {
        storage.preferences.edit().putInt("consent_status", status).apply();
    }

    public boolean a() {
        int status = getConsentStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}

package consent;

import android.content.Intent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ActivityLauncher {
    public <T> T startActivity(Intent p0) {
        return null;
    }
}

package consent;

import android.app.Application;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class ConsentClient {
    public ConsentClient(Application p0) {
    }
}

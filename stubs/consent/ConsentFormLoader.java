package consent;

import android.app.Application;
import options.FormSettings;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentFormLoader {
    public ConsentFormLoader(Application p0, ConsentSettings p1, ConsentPrefs p2, ConsentInfo p3, FormSettings p4) {
    }
}

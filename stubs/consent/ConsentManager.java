package consent;

import android.app.Application;
import android.os.Handler;
import com.google.android.gms.internal.ads.jd;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentManager {
    public ConsentManager(Application p0, ConsentSettings p1, Handler p2, TaskExecutor p3, ConsentRepository p4, jd p5, ConsentFormLoader p6, ConsentPrefs p7, int p8) {
    }

    public ConsentManager(Application p0) {
    }
}

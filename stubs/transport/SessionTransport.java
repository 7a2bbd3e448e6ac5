package transport;

import analytics.ConfigProvider;
import android.content.Context;
import analytics.TimeProvider;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class SessionTransport {
    public SessionTransport(Context p0, TimeProvider p1, ConfigProvider p2) {
    }
}

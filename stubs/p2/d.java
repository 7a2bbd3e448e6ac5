package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the User Messaging Platform's component root (shrunk name p2.d): d gives the one
 * instance, C provides the consent information and y runs requests in the background.
 */
public final class d {
    private static d instance;

    public final Context context;
    public final M_2 C;
    public final Executor y = Executors.newSingleThreadExecutor();
    public final Handler main = new Handler(Looper.getMainLooper());

    private d(Context context) {
        this.context = context;
        this.C = new M_2(this);
    }

    public static synchronized d d(Context context) {
        if (instance == null) {
            instance = new d(context.getApplicationContext());
        }
        return instance;
    }
}

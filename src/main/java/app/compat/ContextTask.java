package app.compat;

import android.content.Context;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.ui.AppPreferences;
import app.shopping.ui.DatabaseInitializer;
import app.shopping.ui.DeferredAction;

/**
 * The start-up loader (kind 1), run on the background handler: opens the database, clears out
 * what the retention setting lets go, and then, whether or not that worked, hands over to the
 * main thread, which ends the splash and runs what waited for the load.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            DatabaseInitializer.initialize(context);
            // Runs only after the database opened; a failed open skips the purge.
            AppPreferences.purgeOldData();
        } catch (Exception e) {
            // Any failure is logged and not rethrown, so the hand-over below still happens.
            A1_2.j("Loader", "load exception", e);
        } finally {
            // In finally, so the hand-over is posted whether loading worked or threw.
            Xt.a().post(new DeferredAction(1));
        }
    }
}

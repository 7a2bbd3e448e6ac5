/*
 * Tracks how many users hold the shared ShoppingDbHelper, guarded by lock; close() decrements
 * openCount and, when it reaches zero and closeDelay is positive, posts closeTask to run after
 * that delay.
 */
package app.shopping;

import com.google.android.gms.internal.ads.Xt;

import carousel.CloseTask;

import java.io.Closeable;

public abstract class SharedDatabase implements Closeable {
    public static final Object lock = new Object();
    public static int openCount;
    public static CloseTask closeTask;
    public static ShoppingDbHelper helper;

    // Schedules the delayed close once the last user has released the database
    @Override
    public final void close() {
        synchronized (lock) {
            --openCount;
            // With a zero or negative delay nothing is scheduled here, and a count above zero also
            // schedules nothing.
            if (openCount == 0 && DatabaseConfig.closeDelay > 0L) {
                Xt.b().postDelayed(closeTask, DatabaseConfig.closeDelay);
            }

        }
    }
}

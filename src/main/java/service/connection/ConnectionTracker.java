/*
 * Keeps one lazily created tracker that binds and unbinds Android services and records each
 * ServiceConnection in a concurrent map under itself as key and value. bind refuses a component
 * whose package has the stopped flag, records the connection, then calls the executor overload
 * only on API 29 and above. unbind unbinds the recorded entry and removes it even if unbinding
 * throws. Connections that are ReloadTask instances skip the map in both methods.
 */
package service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import common.ObjectUtils;
import common.ReloadTask;

import wrapper.PackageHelper;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * volatile lets threads that skip the lock still see a fully built instance.
     */
    public static volatile ConnectionTracker instance;
    /**
     * An entry exists from the moment bind records it until unbind or a failed bind removes it.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checking again under the lock stops two threads from each creating an instance.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        ObjectUtils.checkNotNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ReloadTask) && this.connections.containsKey(serviceConnection)) {
            try {
                try {
                    // Unbinds the value stored in the map rather than the argument itself.
                    context.unbindService((ServiceConnection) this.connections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
                // Returning here means the direct unbind below never runs for a recorded
                // connection, and the finally block removes the entry even when an exception was
                // swallowed.
                return;
            } finally {
                this.connections.remove(serviceConnection);
            }
        }
        try {
            // Unrecorded or ReloadTask connections are unbound directly, and these three
            // exceptions are ignored so that unbinding something never bound does not crash.
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bind(Context context, String tag, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        // An intent with no explicit component skips the stopped-package check.
        if (component != null) {
            String packageName = component.getPackageName();
            // The result of this comparison is not used
            "com.google.android.gms".equals(packageName);
            // If the package cannot be found, the exception is ignored and binding goes ahead.
            try {
                // 2097152 is the "stopped" application flag
                if ((PackageHelper.getInstance(context).getPackageInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (!(serviceConnection instanceof ReloadTask)) {
            // A previous value that is a different object leads to a duplicate warning, but
            // binding still continues.
            ServiceConnection putIfAbsent = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
            if (!(putIfAbsent == null || serviceConnection == putIfAbsent)) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, tag, intent.getAction()}));
            }
            if (executor == null) {
                executor = null;
            }
            boolean bindService;
            try {
                // The executor overload is used only on API 29 or higher and only when an executor
                // is given.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bindService = context.bindService(intent, serviceConnection, i);
                } else {
                    bindService = context.bindService(intent, i, executor, serviceConnection);
                }
                if (!bindService) {
                    // remove with both key and value deletes the entry only while it still maps to
                    // this connection.
                    this.connections.remove(serviceConnection, serviceConnection);
                }
                return bindService;
            } catch (Throwable th) {
                // An exception from bindService also drops the entry and is then rethrown.
                this.connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            boolean bindService;
            // Picks the overload by the same rule as above, but the connection is never recorded.
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                bindService = context.bindService(intent, serviceConnection, i);
            } else {
                bindService = context.bindService(intent, i, executor, serviceConnection);
            }
            return bindService;
        }
    }
}

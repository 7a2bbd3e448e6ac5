/*
 * Keeps an executor, a local and a remote ConfigCache and a set of pending personalization
 * listeners, along with patterns that read config strings as booleans. collectKeys takes the key
 * set of one cache's current values, and addPendingListener adds to the shared listener set while
 * locking on that set.
 */
package app.tasks;

import app.remoteconfig.PersonalizationListener;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class RemoteConfigStore {
    public static final Pattern BOOLEAN_TRUE_PATTERN;
    public static final Pattern BOOLEAN_FALSE_PATTERN;

    public final HashSet pendingListeners;
    public final Executor executor;
    public final ConfigCache localStore;
    public final ConfigCache remoteStore;

    static {
        Charset.forName("UTF-8");
        // Flag 2 is Pattern.CASE_INSENSITIVE, and the ^ and $ anchors require the whole value to
        // match, so "YES" counts as true but "yes please" matches neither pattern.
        BOOLEAN_TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        BOOLEAN_FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public RemoteConfigStore(Executor executor, ConfigCache localStore, ConfigCache remoteStore) {
        this.pendingListeners = new HashSet();
        this.executor = executor;
        this.localStore = localStore;
        this.remoteStore = remoteStore;
    }

    public static HashSet collectKeys(ConfigCache cache) {
        HashSet keys = new HashSet();
        ConfigValues values = cache.getCached();
        if (values != null) {
            Iterator iterator = values.configs.keys();

            while(iterator.hasNext()) {
                keys.add((String)iterator.next());
            }
        }

        return keys;
    }

    public final void addPendingListener(PersonalizationListener listener) {
        synchronized(this.pendingListeners) {
            this.pendingListeners.add(listener);
        }
    }
}

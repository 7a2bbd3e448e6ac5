package support;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Stand-in for androidx.core's ResourcesCompat under the name the code uses: getColor. */
public final class ResourceCache {
    /** What the shrinker left of the class's own cache, under both names the code reads; nothing uses it. */
    public static final ThreadLocal values = new ThreadLocal();

    public static final ThreadLocal threadCache = values;

    private ResourceCache() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}

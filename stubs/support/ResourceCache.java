package support;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Stand-in for androidx.core's ResourcesCompat under the name the code uses: getColor. */
public final class ResourceCache {
    /** What the shrinker left of the class's own cache; nothing reads it. */
    public static final ThreadLocal values = new ThreadLocal();

    private ResourceCache() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}

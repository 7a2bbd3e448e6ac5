package callbacks;

/**
 * Merged by the shrinker: a reference to the object that a banner, an import or an animation
 * works for (activity: the banner view, the import screen or the animation handler); kind tags
 * the role.
 */
public final class AdCallback {
    public final Object activity;
    public final int kind;

    public AdCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * activity is null here; users of this form must not rely on it.
     */
    public AdCallback(int kind) {
        this(null, kind);
    }
}

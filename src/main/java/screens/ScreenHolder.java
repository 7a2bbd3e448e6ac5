package screens;

/** The screen a loader builds: its fragment and view; kind tags the caller. */
public final class ScreenHolder {
    public final Object fragment;
    public final int kind;
    public final Object view;

    /**
     * Both objects are held untyped, so callers cast them back to their own types.
     */
    public ScreenHolder(Object fragment, int kind, Object view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }
}

package androidx.fragment.app;

/** Stand-in for the code's shrunk name of a FragmentManager: it holds the real one. */
public final class E_2 {
    public final FragmentManager manager;

    public E_2(FragmentManager manager) {
        this.manager = manager;
    }
}

package androidx.fragment.app;

/**
 * Stand-in for the code's shrunk BackStackRecord: a fragment transaction on a real
 * FragmentManager. g asks for the back stack under the name i; h says whether that is allowed.
 */
public final class a_2 {
    private final FragmentTransaction transaction;
    public boolean g;
    public boolean h;
    public String i;

    public a_2(E_2 manager) {
        this.transaction = manager.manager.beginTransaction();
        this.h = transaction.isAddToBackStackAllowed();
    }

    /** Adds (op 1) or replaces (op 2) the fragment in the container. */
    public void e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void g(Fragment fragment) {
        transaction.remove(fragment);
    }

    public int d(boolean allowStateLoss) {
        if (g) {
            transaction.addToBackStack(i);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}

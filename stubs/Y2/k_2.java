package Y2;

import com.google.android.material.snackbar.Snackbar;

/** Stand-in for the snackbar manager's callback: a dismisses the snackbar for the given event. */
public final class k_2 {
    private final Snackbar snackbar;

    public k_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public void a(int event) {
        snackbar.dismiss();
    }
}

package m0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx.lifecycle's CreationExtras (shrunk name): what a view model is made with. */
public final class b_2 {
    public final CreationExtras extras;

    public b_2(CreationExtras extras) {
        this.extras = extras;
    }
}

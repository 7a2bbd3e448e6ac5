package app.importing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import java.util.ArrayList;

/** The shops in their order, and whether there are none. */
public class ShopsViewModel extends ViewModel {
    /**
     * null until the first load; kept while the view model lives.
     */
    public ArrayList list;
    public final z_2 events = new z_2(0);
}

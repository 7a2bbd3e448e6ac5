package app.importing;

import androidx.lifecycle.P_2;
import androidx.lifecycle.z_2;

import java.util.ArrayList;

/** The shops in their order, and whether there are none. */
public class ShopsViewModel extends P_2 {
    public ArrayList list;
    public final z_2 events = new z_2(0);
}

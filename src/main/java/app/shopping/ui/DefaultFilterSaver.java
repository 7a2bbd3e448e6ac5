/*
 * Either saves which item statuses make up the default filter or asks the fragment's items model
 * to refresh, depending on which constructor built it; apply() branches on the mode field that
 * each constructor fixes.
 */
package app.shopping.ui;

import com.google.android.gms.internal.ads.Xt;

import java.util.ArrayList;

import app.collections.ListHolder;
import app.importing.ItemsViewModel;
import carousel.CloseTask;

public final class DefaultFilterSaver extends ListHolder {
    /**
     * 1 when built from a status list, 0 when built with a fragment; apply() uses it to decide how
     * to cast items.
     */
    public final int mode;
    /**
     * Holds either the status list or the ShopListFragment, so its real type depends on mode.
     */
    public final Object items;

    public DefaultFilterSaver(ArrayList statusModes) {
        super(statusModes);
        this.mode = 1;
        this.items = statusModes;
    }

    public DefaultFilterSaver(ShopListFragment fragment, ArrayList statusModes) {
        super(statusModes);
        this.mode = 0;
        this.items = fragment;
    }

    @Override
    public final void apply() {
        switch(mode) {
            case 0:
                final ShopListFragment fragment = (ShopListFragment) items;
                final ItemsViewModel viewModel = fragment.viewModel;
                Xt.b().post(new CloseTask(viewModel, 26));
                break;
            default:
                // Each flag becomes 1 only if its status appears in the list; other values are
                // ignored, and an empty list stores 0 for all three. For example [20, 40] stores
                // NotFound 1, PartBought 0 and AllAbout 1.
                boolean notFound = false, partBought = false, allAbout = false;
                final int count = ((ArrayList)items).size();
                for (int i = 0; i < count; i++) {
                    final Integer status = (Integer) ((ArrayList)items).get(i);
                    if (status.equals(20))
                        notFound = true;
                    else if (status.equals(30))
                        partBought = true;
                    else if (status.equals(40))
                        allAbout = true;
                }
                AppPreferences.putIntPref("defaultItemFilterNotFound", notFound ? 1 : 0);
                AppPreferences.putIntPref("defaultItemFilterPartBought", partBought ? 1 : 0);
                AppPreferences.putIntPref("defaultItemFilterAllAbout", allAbout ? 1 : 0);
        }
    }
}

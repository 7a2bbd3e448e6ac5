/*
 * Returns a view model of the type chosen by mode: 0 gives ListDetailViewModel, 1 gives
 * ItemsViewModel and any other mode gives ShopViewModel. apply returns the held instance, or a new
 * one when that is null. It uses its argument only for a cast to b_2.
 */
package app.importing;

import androidx.lifecycle.ViewModel;

import functions.Transform;
import m0.b_2;

public final class ViewModelFactory implements Transform {
    public final int mode;
    public final ViewModel viewModel;

    public ViewModelFactory(ViewModel viewModel, int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-null argument of another type throws ClassCastException here; the held view model
        // must also match the mode, or its cast below throws.
        b_2 it = (b_2) obj;
        switch (this.mode) {
            case 0:
                ListDetailViewModel listDetailViewModel = (ListDetailViewModel) this.viewModel;
                if (listDetailViewModel == null) {
                    listDetailViewModel = new ListDetailViewModel();
                }
                return listDetailViewModel;
            case 1:
                ItemsViewModel itemsViewModel = (ItemsViewModel) this.viewModel;
                if (itemsViewModel == null) {
                    itemsViewModel = new ItemsViewModel();
                }
                return itemsViewModel;
            default:
                ShopViewModel shopViewModel = (ShopViewModel) this.viewModel;
                if (shopViewModel == null) {
                    shopViewModel = new ShopViewModel();
                }
                return shopViewModel;
        }
    }
}

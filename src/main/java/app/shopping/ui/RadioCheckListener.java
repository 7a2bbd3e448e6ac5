/*
 * Turns the checked radio button of an item row into one of four status values (10, 20, 30 or 40),
 * stores it on the item and posts a refresh task for the items model.
 */
package app.shopping.ui;

import android.widget.RadioGroup;

import com.google.android.gms.internal.ads.Xt;

import app.importing.ItemsViewModel;
import carousel.CloseTask;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ShopListFragment fragment;
    public final Item shoppingList;

    public RadioCheckListener(ShopListFragment fragment, Item shoppingList) {
        this.fragment = fragment;
        this.shoppingList = shoppingList;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        final Item shoppingItem = shoppingList;
        // Unknown button IDs keep the item's current status, yet updateStatus and the refresh
        // still run. For example, the second ID checked below gives status 20.
        int newStatus = shoppingItem.status;
        if(checkedId == 2131296773) {
            newStatus = 10;
        }
        else if(checkedId == 2131296774) {
            newStatus = 20;
        }
        else if(checkedId == 2131296776) {
            newStatus = 30;
        }
        else if(checkedId == 2131296770) {
            newStatus = 40;
        }
        final ItemsViewModel viewModel1 = fragment.viewModel;
        shoppingItem.updateStatus(newStatus);
        Xt.b().post(new CloseTask(viewModel1, 26));
    }
}

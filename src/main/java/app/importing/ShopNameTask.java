/*
 * Finishes the shop name dialog or reports its failure, chosen by mode. Mode 0 shows an error
 * string resource. Any other mode copies the typed label and the chosen sortOrder into the view
 * model's shop and redraws the shop label if the fragment still has a view. It then posts a
 * ShopCategoryOrderTask in mode 1 to store the shop, dismisses the dialog and records analytics
 * event 3.
 */
package app.importing;

import android.content.DialogInterface;
import android.view.View;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.customviews.LabelledName;
import com.google.android.gms.internal.ads.Xt;

import app.analytics.Analytics;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.Shop;
import app.shopping.ui.ShopFragment;
import colors.ColorOption;
import app.holders.ItemEditHolder;

public final class ShopNameTask implements Runnable {
    public final int mode;
    public final ItemEditHolder target;

    public ShopNameTask(ItemEditHolder holder, int i) {
        this.mode = i;
        this.target = holder;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.showError(2131886383);
                return;
            default:
                ItemEditHolder holder = this.target;
                View view = (View) holder.view;
                ShopFragment fragment = (ShopFragment) holder.fragment;
                Shop shop = fragment.viewModel.shop;
                shop.label = (String) holder.input;
                shop.sortOrder = ((Shop) holder.shop).sortOrder;
                // Once the fragment's view is gone, only the redraw is skipped; the shop is still
                // stored.
                if (fragment.getView() != null) {
                    // sortOrder selects the colours for the label icon.
                    ColorOption cov = AppPreferences.resolveStyle(view.getContext(), shop.sortOrder);
                    ((LabelledName) fragment.binding.shopLabel).setLabelAndValue(Shop.firstLetter(shop.label), shop.label);
                    ((LabelledName) fragment.binding.shopLabel).setLabelIcon(view.getContext(), cov.backgroundColor, cov.textColor);
                }
                ShopViewModel viewModel = fragment.viewModel;
                Xt.b().post(new ShopCategoryOrderTask(viewModel, 1));
                ((DialogInterface) holder.dialog).dismiss();
                Analytics.logEvent(MainActivity.instance, 3);
                return;
        }
    }
}

/*
 * Handles item clicks in EditItemFragment's dropdowns by mode. Mode 0 moves focus to the layout in
 * itemStub.w. Mode 1 applies the chosen shop to the edited item and posts a ShopTask with a
 * SaveClickListener. Any other mode copies the chosen category's serverId, label and sortOrder
 * into the item's categoryId, categoryName and categoryColor.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.FormController;
import app.tasks.ShopTask;

public final class DropdownItemListener implements AdapterView.OnItemClickListener {

    public final EditItemFragment owner;
    public final int mode;

    public DropdownItemListener(EditItemFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                ((TextInputLayout) owner.itemStub.w).requestFocus();
                return;
            }
            case 1: {
                FormController state = owner.formState;
                SaveClickListener mod = new SaveClickListener(owner);

                // position indexes state.shops directly, so the adapter must list shops in the
                // same order as that list.
                Shop shop = state.shops.get(position);
                // Picking the shop that is already set changes nothing and posts nothing; a null
                // current shopId counts as a change.
                if (state.item.shopId == null || !state.item.shopId.equals(shop.serverId)) {
                    state.item.shopId = shop.serverId;
                    state.item.shopName = shop.label;
                    // The category is dropped only when the new shop has an id and does not have
                    // the current category assigned; with a null shop id the category is kept.
                    if (state.item.shopId != null &&
                            !shop.isCategoryAssigned(state.item.categoryId)) {
                        state.item.categoryId = null;
                    }
                    Xt.b().post(new ShopTask(state, shop, mod, 3));
                }
                return;
            }
            default: {
                FormController state = owner.formState;
                // As with shops, position maps straight into state.categories, so the adapter must
                // show categories in list order.
                Category category = state.categories.get(position);
                state.item.categoryId = category.serverId;
                state.item.categoryName = category.label;
                state.item.categoryColor = category.sortOrder;
            }
        }
    }
}

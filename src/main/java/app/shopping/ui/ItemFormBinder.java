/*
 * Fills the edit-item form from the fragment's FormController when run: it writes the item's name,
 * quantity, must-buy flag, price and notes into the bound views, attaches name suggestions and a
 * focus listener only for a new item, and gives the shop dropdown its adapter and mode-1 listener
 * before bindSelections picks shop and category. It then creates a FormController for the anchor
 * view with a ColorAction, hides the progress shown in onViewCreated, removes the back-press
 * callback and logs an analytics event.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.Cancellable;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.R;
import com.fentaria.goshopping.customviews.PriceEditText;
import com.fentaria.goshopping.customviews.PriceTextView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.ColorAction;
import app.analytics.Analytics;
import app.ui.FormController;
import app.shopping.list.DropDownItemAdapter;
import app.ui.color.ToolbarController;

public final class ItemFormBinder implements Runnable {
    public final String title;
    public final EditItemFragment owner;
    public final View anchorView;
    public final ToolbarController toolbar;
    public final BackPressCallback backCallback;

    public ItemFormBinder(EditItemFragment owner, View anchorView, ToolbarController toolbar,
                          String title, BackPressCallback backCallback) {
        this.owner = owner;
        this.anchorView = anchorView;
        this.toolbar = toolbar;
        this.title = title;
        this.backCallback = backCallback;
    }

    @Override
    public void run() {
        EditItemFragment self = owner;
        FormController state = self.formState;

        ((MaterialAutoCompleteTextView) self.binding.storeInput).setText(state.item.itemName);

        // Editing an existing item leaves the name field without the suggestion adapter, the click
        // listener and the focus listener, so no name-triggered ShopTask is posted in that case.
        if (state.item.itemId == null) { // is no edit dialog
            ArrayAdapter<String> storeAdapter = new ArrayAdapter<>(self.J(),
                    R.layout.drop_down_item, state.names);
            ((MaterialAutoCompleteTextView) self.binding.storeInput).setAdapter(storeAdapter);
            ((MaterialAutoCompleteTextView) self.binding.storeInput)
                    .setOnItemClickListener(new DropdownItemListener(self, 0));
            ((MaterialAutoCompleteTextView) self.binding.storeInput).setOnFocusChangeListener(
                    new AutoCompleteFocusListener(self, anchorView));
        }

        ((TextInputEditText) self.binding.quantityField).setText(String.format(Locale.ENGLISH,
                "%d", state.item.quantity));
        ((ScalableCheckBox) self.binding.checkBox).setChecked(state.item.mustBuy);
        ((TextInputLayout) self.binding.priceLayout).setHint(self.m(
                R.string.item_edit_price_hint_start_end) + " " + PriceTextView.getCurrencySymbol());
        ((PriceEditText) self.binding.priceField).set(state.item.price);
        ((TextInputEditText) self.binding.notesField).setText(state.item.notes);

        // The shop adapter and its listener must be set before bindSelections, which selects the
        // item's shop in the same itemStub; the category adapter is set later inside
        // selectStoreOption.
        DropDownItemAdapter adapterShops = new DropDownItemAdapter(anchorView.getContext(),
                state.shops);
        adapterShops.setDropDownViewResource(R.layout.drop_down_item);
        self.itemStub.w(adapterShops);
        self.itemStub.z = new DropdownItemListener(self, 1);

        self.bindSelections();

        new FormController("EditItemView", anchorView, new ColorAction(
                self, toolbar, title, 4));
        // Hiding progress and removing the back callback come after every view is populated, so
        // both stay in effect while the form is still being filled.
        MainActivity.hideProgress();
        backCallback.remove();
        Analytics.logEvent(self.d(), 12);
    }
}

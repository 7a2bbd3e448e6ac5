/*
 * Handles the save action of the item edit form. It checks that a name was entered, then copies
 * the form's fields into the form state's item and posts a CloseTask for that state. It then posts
 * an ItemOrderTask to the list screen's view model and logs an analytics event. Finally it clears
 * the fragment's dirty flag and triggers a back press to leave the form. A blank name stops
 * everything before the item is touched.
 */
package app.shopping.ui;

import app.analytics.Analytics;
import carousel.CloseTask;
import app.ui.FormController;
import app.importing.ItemOrderTask;
import app.importing.ListDetailViewModel;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.customviews.PriceEditText;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SaveClickListener implements ActionListener {

    public final EditItemFragment fragment;

    public SaveClickListener(EditItemFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onIndexSelected(int viewId) {
        // Only one view id is handled; a click from any other view returns without side effects.
        if (viewId != 2131296642) {
            return;
        }

        EditItemFragment f = this.fragment;
        FormController fs = f.formState;
        MaterialAutoCompleteTextView categoryInput = (MaterialAutoCompleteTextView) f.binding.storeInput;

        // The item name is read from the store input field, trimmed. A name made only of spaces
        // counts as empty, so the error is shown on the name layout and nothing is saved.
        String name = categoryInput.getText().toString().trim();
        if (name.isEmpty()) {
            ((TextInputLayout) f.binding.nameLayout).setError(f.getString(2131886304));
            return;
        }

        ((Item) fs.item).listId = ((ShoppingList) fs.list).serverId;
        ((Item) fs.item).itemName = name;

        // An empty or null quantity field gives 0. Integer.decode also accepts hex and
        // leading-zero octal, so "12" gives 12, "0x10" gives 16 and "010" gives 8. Text it cannot
        // parse, such as "abc", falls back to 1.
        try {
            ((Item) fs.item).quantity = (((TextInputEditText) f.binding.quantityField).getText() == null || ((TextInputEditText) f.binding.quantityField).getText().length() == 0) ? 0 : Integer.decode(((TextInputEditText) f.binding.quantityField).getText().toString()).intValue();
        } catch (NumberFormatException e) {
            ((Item) fs.item).quantity = 1;
        }
        ((Item) fs.item).notes = ((TextInputEditText) f.binding.notesField).getText() == null ? null : ((TextInputEditText) f.binding.notesField).getText().toString().trim();
        ((Item) fs.item).mustBuy = ((ScalableCheckBox) f.binding.checkBox).checkBox.isChecked();
        // A price that PriceEditText cannot parse is stored as null rather than left at its
        // previous value.
        try {
            ((Item) fs.item).price = ((PriceEditText) f.binding.priceField).get();
        } catch (NumberFormatException e) {
            ((Item) fs.item).price = null;
        }
        // Only items without an itemId get status 10; items that already exist keep their current
        // status.
        if (((Item) fs.item).itemId == null) {
            ((Item) fs.item).status = 10;
        }

        // The saved form state is handed to a posted CloseTask rather than processed inline.
        Xt.b().post(new CloseTask(fs, 22));

        ItemMenuListener args = (ItemMenuListener) f.listener;
        int kind = args.type;
        ListEditFragment listEditFragment = args.fragment;
        // Whatever the listener's type, both branches post the same ItemOrderTask to the list view
        // model and log the same analytics event.
        switch (kind) {
            case 2: {
                ListDetailViewModel vm = listEditFragment.viewModel;
                Xt.b().post(new ItemOrderTask(vm, 2));
                Analytics.logEvent(MainActivity.instance, 11);
                break;
            }
            default: {
                ListDetailViewModel vm = listEditFragment.viewModel;
                Xt.b().post(new ItemOrderTask(vm, 2));
                Analytics.logEvent(MainActivity.instance, 11);
                break;
            }
        }

        // The flag is cleared before the back press is dispatched, so it already reads false while
        // that navigation is handled.
        f.dirty = false;
        com.fentaria.goshopping.MainActivity.instance.getOnBackPressedDispatcher().onBackPressed();
    }
}

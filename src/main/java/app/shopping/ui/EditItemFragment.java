/*
 * Screen for creating or editing one shopping item. The constructor sets up a FormController
 * holding the list and either a default item or one built from the selected item. onCreateView
 * inflates the layout and checks its views into an ItemEditHolder; onViewCreated then sets up the
 * toolbar, a back-press callback and a progress indicator and posts a ShopTask carrying an
 * ItemFormBinder, which fills the form and calls bindSelections to select the item's shop in
 * itemStub and then, through selectStoreOption, its category in pickerStub. isNavigationLocked
 * hides the keyboard and, while dirty is set, shows a leave-confirmation dialog and blocks
 * navigation.
 */
package app.shopping.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.fentaria.goshopping.customviews.PriceEditText;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.FormController;
import app.holders.ItemEditHolder;
import app.shopping.list.DropDownItemAdapter;
import app.tasks.ShopTask;
import app.ui.color.ToolbarController;

public final class EditItemFragment extends BaseFragment {
    /**
     * Null until onCreateView finishes; onViewCreated, the binder and the listeners dereference
     * it, so they depend on that order.
     */
    public ItemEditHolder binding = null;

    public final ActionListener listener;
    public final FormController formState;
    /**
     * Both stubs are created in onViewCreated from the holder's ViewStubs; bindSelections and
     * selectStoreOption use them and fail with a null pointer if run earlier.
     */
    public jd itemStub = null;
    public jd pickerStub = null;

    /**
     * When set, isNavigationLocked shows the leave dialog and returns true instead of letting
     * navigation go ahead.
     */
    public boolean dirty = false;

    public EditItemFragment(ShoppingList parentList, Item selectedItem, ActionListener listener) {
        super(false);
        this.listener = listener;
        formState = new FormController(3);
        formState.list = parentList;

        // A null selection means a new item; its null itemId later chooses the new-item title, the
        // new-item leave message, and makes ItemFormBinder attach the name suggestions.
        if (selectedItem == null) {
            formState.item = new Item();
            formState.item.quantity = 1;
            formState.item.itemOrder = 0;
            formState.item.status = 10;
            formState.item.shopName = "";
            formState.item.categoryName = "";
            formState.item.categoryColor = -1;
            formState.item.mustBuy = false;
            formState.item.price = null;
            formState.item.itemId = null;
        } else {
            formState.item = new Item(selectedItem);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A1_2.g("EditItemView", "onViewCreated");

        itemStub = new jd((ViewStub) binding.itemStub);
        pickerStub = new jd((ViewStub) binding.pickerStub);

        FormController state = formState;
        // The title is computed once here and also passed to ItemFormBinder, which hands it on to
        // ColorAction.
        String title = state.item.itemId == null ? m(R.string.new_item_title)
                : m(R.string.edit_item_title);
        ToolbarController toolbar = MainView.setupToolbar();
        MaterialToolbar bar = (MaterialToolbar) toolbar.values;
        bar.setTitle(title);
        bar.setNavigationIcon(R.drawable.ic_close);
        bar.setNavigationOnClickListener(new NavigationClickListener(1));
        bar.setNavigationContentDescription(R.string.save);
        // The SaveClickListener is stored in toolbar.state before the menu is inflated and
        // setupMenuActions runs on it.
        toolbar.state = new SaveClickListener(this);
        bar.inflateMenu(R.menu.edit);
        toolbar.setupMenuActions();
        toolbar.showGroup(R.string.edit_item_help);

        // Registered enabled against the owner returned by n(); ItemFormBinder removes it at the
        // end of its run, so it is only in place until the form has been filled.
        BackPressCallback backCallback = new BackPressCallback(true);
        MainActivity.instance.getOnBackPressedDispatcher().addCallback(n(), backCallback);

        // ItemFormBinder hides this progress again once it has filled the form.
        MainActivity.showProgress();

        String modeLabel = m(R.string.update);
        String mode = m(R.string.create);
        // state.label receives the create string, while the update string travels to the ShopTask.
        state.label = mode;
        Xt.b().post(new ShopTask(state, modeLabel,
                new ItemFormBinder(this, view, toolbar, title, backCallback), 2));
    }

    @Override
    public boolean isNavigationLocked() {
        // The keyboard is hidden on every navigation attempt, whether or not the form is dirty.
        View view = K();
        InputMethodManager imm = (InputMethodManager)
                (view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        if (dirty) {
            DialogBuilder builder = new DialogBuilder(MainActivity.instance, false);
            builder.setTitle(R.string.dialog_leave);
            builder.setMessage(formState.item.itemId == null ?
                    R.string.new_item_leave : R.string.item_edit_leave);
            builder.setPositiveButton(R.string.leave, new DialogClickHandler(this, 2));
            // Cancel passes no listener and true is returned right away, so navigation stays
            // blocked; only the leave button's DialogClickHandler acts further.
            builder.setNegativeButton(R.string.cancel, null);
            builder.build().show();
            return true;
        }
        return false;
    }

    public final void selectStoreOption() {
        // A finishing activity means no adapter or listener is set up at all.
        Activity self = MainActivity.instance;
        if (self.isFinishing()) {
            return;
        }

        FormController state = formState;
        DropDownItemAdapter adapterCategories = new DropDownItemAdapter(
                self, state.categories);
        adapterCategories.setDropDownViewResource(R.layout.drop_down_item);
        pickerStub.w(adapterCategories);
        pickerStub.z = new DropdownItemListener(this, 2);

        // Linear search by serverId; categories with a null serverId never match, and a null item
        // categoryId matches none, which leads to the fallback.
        Category category = null;
        for (int i = 0; i < state.categories.size(); i++) {
            Category c = state.categories.get(i);
            if (c.serverId != null && c.serverId.equals(state.item.categoryId)) {
                category = c;
                break;
            }
        }

        // Fallback selects the first category, so state.categories must hold at least one entry or
        // get(0) throws; for example, with categoryId null and categories [A, B], A is selected.
        if (category == null) {
            category = state.categories.get(0);
            pickerStub.t(category);
        } else {
            pickerStub.t(category);
        }
    }

    /**
     * Selects the item's shop in itemStub the same way categories are matched, then delegates the
     * category to selectStoreOption, so the shop adapter must already be set.
     */
    public final void bindSelections() {
        FormController state = formState;
        Shop shop = null;
        for (int i = 0; i < state.shops.size(); i++) {
            Shop s = state.shops.get(i);
            if (s.serverId != null && s.serverId.equals(state.item.shopId)) {
                shop = s;
                break;
            }
        }

        if (shop == null) {
            // No matching shop, including a null shopId, selects the first shop; state.shops must
            // not be empty or get(0) throws.
            itemStub.t(state.shops.get(0));
        } else {
            itemStub.t(shop);
        }

        selectStoreOption();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        A1_2.g("EditItemView", "onCreateView");

        // Each required view is looked up in turn with missingId set before its check, so the
        // exception names the first absent view; four of the ids are checked for presence only and
        // not kept in the holder.
        View view = inflater.inflate(2131492927, container, false);
        int missingId = 2131296393;
        ViewStub pickerStubView = (ViewStub) J1_2.r(view, 2131296393);
        if (pickerStubView != null) {
            missingId = 2131296403;
            ScalableCheckBox checkBox = (ScalableCheckBox) J1_2.r(view, 2131296403);
            if (checkBox != null) {
                missingId = 2131296488;
                MaterialAutoCompleteTextView storeInput = (MaterialAutoCompleteTextView) J1_2.r(view, 2131296488);
                if (storeInput != null) {
                    missingId = 2131296517;
                    if (J1_2.r(view, 2131296517) != null) {
                        missingId = 2131296574;
                        TextInputEditText notesField = (TextInputEditText) J1_2.r(view, 2131296574);
                        if (notesField != null) {
                            missingId = 2131296575;
                            PriceEditText priceField = (PriceEditText) J1_2.r(view, 2131296575);
                            if (priceField != null) {
                                missingId = 2131296576;
                                TextInputEditText quantityField = (TextInputEditText) J1_2.r(view, 2131296576);
                                if (quantityField != null) {
                                    missingId = 2131296684;
                                    TextInputLayout nameLayout = (TextInputLayout) J1_2.r(view, 2131296684);
                                    if (nameLayout != null) {
                                        missingId = 2131296704;
                                        if (J1_2.r(view, 2131296704) != null) {
                                            missingId = 2131296764;
                                            TextInputLayout priceLayout = (TextInputLayout) J1_2.r(view, 2131296764);
                                            if (priceLayout != null) {
                                                missingId = 2131296768;
                                                if (J1_2.r(view, 2131296768) != null) {
                                                    missingId = 2131296829;
                                                    if (J1_2.r(view, 2131296829) != null) {
                                                        missingId = 2131296832;
                                                        ViewStub itemStubView = (ViewStub) J1_2.r(view, 2131296832);
                                                        if (itemStubView != null) {
                                                            ScrollView root = (ScrollView) view;
                                                            ItemEditHolder binding = new ItemEditHolder(0);
                                                            binding.pickerStub = pickerStubView;
                                                            binding.checkBox = checkBox;
                                                            binding.storeInput = storeInput;
                                                            binding.notesField = notesField;
                                                            binding.priceField = priceField;
                                                            binding.quantityField = quantityField;
                                                            binding.nameLayout = nameLayout;
                                                            binding.priceLayout = priceLayout;
                                                            binding.itemStub = itemStubView;
                                                            // binding is assigned only after every lookup
                                                            // succeeded, so a failed inflate leaves it null.
                                                            this.binding = binding;
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}

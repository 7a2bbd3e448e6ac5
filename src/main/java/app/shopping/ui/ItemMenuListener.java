/*
 * Reacts to the list-edit screen's menu and to changes in its item data, always through the
 * ListEditFragment it was created with. A menu id opens the shop screen, builds the import or
 * add-category dialog, posts a share or delete-done task, or asks to confirm deleting everything,
 * each branch reading the fragment's viewModel and its list. Dialog choices live in one-element
 * int arrays shared between the dropdown click handlers and the show listeners. New instances with
 * other type codes go to AdUnitConfig, CategoryHolder and ShopTask as callbacks. onChanged pushes
 * each new item list into the fragment's adapter.
 */
package app.shopping.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;


import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.shopping.list.DropDownItemAdapter;
import app.shopping.list.ItemAdapter;
import f.f_2;
import app.compat.BaseActivity;
import app.dialog.AlertParams;
import app.shopping.ShopSelectionHolder;
import app.helpers.AdUnitConfig;
import holders.CategoryHolder;
import app.tasks.ShopTask;
import app.importing.ListDetailViewModel;
import app.workers.ActionHandler;
import app.workers.TaskRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles list menu actions through onIndexSelected, and list data updates through onChanged. The
 * type field is only stored here.
 */
public final class ItemMenuListener implements Observer<Object>, ActionListener {

    public final int type;
    public final ListEditFragment fragment;

    public ItemMenuListener(ListEditFragment listEditFragment, int i) {
        this.type = i;
        this.fragment = listEditFragment;
    }

    @Override
    public final void onIndexSelected(int i) {
        final ListEditFragment listEditFragment = this.fragment;
        // Ids are tested in turn and each branch returns; an id matching none of them does
        // nothing.
        if (i == R.id.menu_shops) {
            MainView.showFragment(new ShopListFragment(listEditFragment.viewModel.list), false);
            return;
        }
        if (i == R.id.menu_import) {
            ShoppingList shoppingList = listEditFragment.viewModel.list;
            // The config gets the current list and a new listener with type 1, and is passed to
            // the show listener of the dialog built below.
            AdUnitConfig adUnitConfig = new AdUnitConfig(shoppingList, new ItemMenuListener(listEditFragment, 1), 21, false);
            BaseActivity baseActivity = listEditFragment.getBaseActivity();
            // With no activity, or one that is finishing, no dialog is built.
            if (baseActivity == null || baseActivity.isFinishing()) {
                return;
            }
            View view = baseActivity.getLayoutInflater().inflate(R.layout.dialog_import_order, null, false);
            // i2 holds the id currently being checked, so the exception below names the first view
            // not found; for example a found stub but no selectedList reports selectedList.
            int i2 = R.id.layout_existinglist_spinner;
            ViewStub viewStub = (ViewStub) J1_2.r(view, R.id.layout_existinglist_spinner);
            if (viewStub != null) {
                i2 = R.id.selectedList;
                if (J1_2.r(view, R.id.selectedList) != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    jd autoCompleteHolder = new jd(viewStub);
                    ArrayList items = shoppingList.getOtherLists();
                    // One-element array so ItemClickSelector and ImportDialogShowListener share
                    // the same chosen index; -1 means no list picked yet.
                    final int[] selectedIndex = {-1};
                    DropDownItemAdapter dropDownItemAdapter = new DropDownItemAdapter(baseActivity, items);
                    dropDownItemAdapter.setDropDownViewResource(R.layout.listitem_checkable);
                    autoCompleteHolder.w(dropDownItemAdapter);
                    ((MaterialAutoCompleteTextView) autoCompleteHolder.x).setText(R.string.import_existinglist0);
                    autoCompleteHolder.z = new ItemClickSelector(autoCompleteHolder, selectedIndex);
                    DialogBuilder builder = new DialogBuilder(baseActivity, false);
                    builder.setTitle(R.string.import_existinglist1);
                    builder.setCustomView(linearLayout);
                    // Both buttons get no listener here; the dialog, the chosen index and the
                    // candidate lists go to ImportDialogShowListener, which runs when the dialog
                    // shows.
                    builder.setPositiveButton(R.string.ok, null);
                    builder.setNegativeButton(R.string.cancel, null);
                    f_2 dialog = builder.build();
                    dialog.setOnShowListener(new ImportDialogShowListener(adUnitConfig, dialog, selectedIndex, autoCompleteHolder, baseActivity, items));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    return;
                }
            }
            // Reached only when one of the required views is missing from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        if (i == R.id.menu_add_category) {
            ShoppingList shoppingList2 = listEditFragment.viewModel.list;
            // The holder gets the list and a new listener with type 6, and goes to
            // DialogShowListener below.
            CategoryHolder categoryHolder = new CategoryHolder(shoppingList2, 21, new ItemMenuListener(listEditFragment, 6));
            BaseActivity baseActivity2 = listEditFragment.getBaseActivity();
            if (baseActivity2 == null || baseActivity2.isFinishing()) {
                return;
            }

            View inflate = baseActivity2.getLayoutInflater().inflate(R.layout.dialog_add_category, null, false);
            // i3 follows the same pattern as i2, moving through four required views in order.
            int i3 = R.id.layout_existinglist_spinner;
            ViewStub viewStub2 = (ViewStub) J1_2.r(inflate, R.id.layout_existinglist_spinner);
            if (viewStub2 != null) {
                i3 = R.id.layout_category_spinner;
                ViewStub viewStub3 = (ViewStub) J1_2.r(inflate, R.id.layout_category_spinner);
                if (viewStub3 != null) {
                    i3 = R.id.selectedColor;
                    if (J1_2.r(inflate, R.id.selectedColor) != null) {
                        i3 = R.id.colorHint;
                        TextView textView = (TextView) J1_2.r(inflate, R.id.colorHint);
                        if (textView != null) {
                            final ShopSelectionHolder dialogLayoutExistinglistSpinnerBinding = new ShopSelectionHolder((LinearLayout) inflate, viewStub2, viewStub3, textView);
                            jd autoCompleteHolder2 = new jd(viewStub2);
                            jd autoCompleteHolder3 = new jd(viewStub3);
                            // The hint and the colour dropdown stay hidden until a source list is
                            // chosen through ItemSelectListener.
                            textView.setVisibility(View.GONE);
                            ((TextInputLayout) autoCompleteHolder3.w).setVisibility(View.GONE);
                            // Chosen colour option, shared with ItemClickHandler and
                            // DialogShowListener; index 0 is import_categorycolor0 and 1 is
                            // import_categorycolor1, in the order they are added below.
                            final int[] colorIndex = {0};
                            ItemList arrayList = new ItemList();
                            arrayList.add(new ListItem(baseActivity2.getString(R.string.import_categorycolor0)));
                            arrayList.add(new ListItem(baseActivity2.getString(R.string.import_categorycolor1)));
                            DropDownItemAdapter dropDownItemAdapter2 = new DropDownItemAdapter(baseActivity2, arrayList);
                            dropDownItemAdapter2.setDropDownViewResource(R.layout.listitem_checkable);
                            autoCompleteHolder3.w(dropDownItemAdapter2);
                            autoCompleteHolder3.z = new ItemClickHandler(colorIndex, 0);
                            autoCompleteHolder3.s(0);
                            final ArrayList items2 = shoppingList2.getOtherLists();
                            // Chosen source list, -1 until ItemSelectListener records a pick; the
                            // same array reaches DialogShowListener so it can read the choice.
                            final int[] selectedList = {-1};
                            DropDownItemAdapter dropDownItemAdapter3 = new DropDownItemAdapter(baseActivity2, items2);
                            dropDownItemAdapter3.setDropDownViewResource(R.layout.listitem_checkable);
                            autoCompleteHolder2.w(dropDownItemAdapter3);
                            ((MaterialAutoCompleteTextView) autoCompleteHolder2.x).setText(R.string.import_categorylist);
                            autoCompleteHolder2.z = new ItemSelectListener(autoCompleteHolder2, selectedList, items2, autoCompleteHolder3, dialogLayoutExistinglistSpinnerBinding);
                            DialogBuilder builder = new DialogBuilder(baseActivity2, false);
                            builder.setTitle(R.string.addcategory_dialog);
                            builder.setCustomView(inflate);
                            builder.setPositiveButton(R.string.save, null);
                            builder.setNegativeButton(R.string.cancel, null);
                            f_2 dialog = builder.build();
                            dialog.setOnShowListener(new DialogShowListener(categoryHolder, dialog, selectedList, autoCompleteHolder2, baseActivity2, items2, colorIndex));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        }
        if (i == R.id.share) {
            // Skipped when the main activity is finishing, before any progress indicator is shown.
            if (MainActivity.instance.isFinishing()) {
                return;
            }
            MainActivity.showProgress();
            ListDetailViewModel listDetailViewModel2 = listEditFragment.viewModel;
            // A new listener with type 0 goes to ShopTask with the view model and activity; the
            // task is handed to post on Xt.b() rather than run here.
            ItemMenuListener itemMenuListener = new ItemMenuListener(listEditFragment, 0);
            MainActivity activity = MainActivity.instance;
            Xt.b().post(new ShopTask(listDetailViewModel2, activity, itemMenuListener, 6));
            return;
        }
        if (i == R.id.delete_all) {

            DialogBuilder builder = new DialogBuilder(MainActivity.instance, false);
            builder.setTitle(R.string.deleteall_dialog_title);
            // Only lists with type 0 get the extra message text and an archive button; others pass
            // an empty string as the format argument of deleteall_dialog_message0.
            String string = listEditFragment.viewModel.list.type.intValue() == 0 ? listEditFragment.getString(R.string.deleteall_dialog_message1) : "";
            String message = listEditFragment.getContext().getResources().getString(R.string.deleteall_dialog_message0, string);
            ((TextView) builder.scrollBinding.messageView).setText(message);
            // Confirming runs DialogClickHandler with code 0, while archive uses code 1.
            builder.setPositiveButton(R.string.delete, new DialogClickHandler(listEditFragment, 0));
            AlertParams dialogParams = builder.builder.params;
            // The neutral text is set on the builder's AlertParams directly, with no click
            // listener.
            dialogParams.neutralButtonText = dialogParams.context.getText(R.string.cancel);
            if (listEditFragment.viewModel.list.type.intValue() == 0) {
                builder.setNegativeButton(R.string.archive, new DialogClickHandler(listEditFragment, 1));
            }
            builder.build().show();
            return;
        }
        if (i == R.id.delete_done) {
            ListDetailViewModel listDetailViewModel3 = listEditFragment.viewModel;
            // Posts a TaskRunner with code 11 for the view model at once, with no confirmation
            // dialog.
            ActionHandler actionHandler = new ActionHandler(21);
            Xt.b().post(new TaskRunner(listDetailViewModel3, 11, actionHandler));
        }
    }

    @Override
    public void onChanged(Object obj) {
        final ListEditFragment listEditFragment = this.fragment;
        List items = (List) obj;
        ((TextView) listEditFragment.binding.emptyText).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ItemAdapter itemAdapter = listEditFragment.adapter;
        itemAdapter.items = items;
        itemAdapter.notifyDataSetChanged();
    }
}

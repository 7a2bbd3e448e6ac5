package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.common.customviews.ScalableSwitch;
import com.fentaria.goshopping.MainView;
import com.google.android.gms.internal.ads.Xt;

import app.helpers.AdUnitConfig;
import app.importing.CategoryRefreshTask;
import app.importing.ShopCategoryUpdateTask;
import app.shopping.list.ItemHolder;
import app.shopping.list.ItemListAdapter;
import app.shopping.ui.CategoriesFragment;
import app.shopping.ui.Category;
import app.shopping.ui.ListEditFragment;
import app.shopping.ui.ListsFragment;
import app.shopping.ui.ShopFragment;
import app.shopping.ui.ShopListFragment;
import app.shopping.ui.VisibilityObserver;

/**
 * One click listener for many views, told apart by kind (and, for 4, by the owner passed with the
 * row): 4 and 5 toggle a labelled check box or switch from a click on its row; 4 with an owner adds
 * the tapped category to the shop; 6 adds a category; 7 closes a dialog; 8 deletes the items picked in
 * the multi-select mode; 9 opens the shopping mode's shop filter; 10 starts a new list; 11 runs an undo;
 * 12 opens or closes the shop's category panel; 13 opens the shop's name and colour dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object owner;

    public ClickListener(Object target, int kind) {
        this(target, kind, null);
    }

    public ClickListener(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                // With an owner the target is a category row; without one it is a check box.
                if (owner != null) {
                    addCategoryToShop((ItemHolder) target, (ItemListAdapter) owner);
                } else {
                    ScalableCheckBox checkBox = (ScalableCheckBox) target;
                    // Reads the inner box's state and sets the opposite.
                    checkBox.setChecked(!checkBox.checkBox.isChecked());
                }
                return;
            case 5: {
                ScalableSwitch scalableSwitch = (ScalableSwitch) target;
                scalableSwitch.setChecked(!scalableSwitch.switchView.isChecked());
                return;
            }
            case 6:
                ((CategoriesFragment) target).showCategoryDialog(null);
                return;
            case 7:
                ((DialogInterface) target).dismiss();
                return;
            case 8:
                ((ListEditFragment) ((AdUnitConfig) target).target).deleteSelected();
                return;
            case 9:
                ((com.google.android.material.textfield.MaterialAutoCompleteTextView) ((ShopListFragment) target).loadingStub.x).showDropDown();
                return;
            case 10:
                MainView.showFragment(new ListEditFragment(ListsFragment.selectedTab), false);
                return;
            case 11:
                ((Runnable) target).run();
                return;
            case 13:
                ((ShopFragment) target).showDialog(view);
                return;
            // Kind 12, and any kind not matched above, ends here.
            default: {
                ShopFragment fragment = (ShopFragment) target;
                // Collapsing happens at once; opening is left to the posted refresh task.
                if (fragment.expanded) {
                    fragment.collapse();
                } else {
                    Xt.b().post(new CategoryRefreshTask(fragment.viewModel, new VisibilityObserver(fragment, 0), 1));
                }
            }
        }
    }

    private static void addCategoryToShop(ItemHolder holder, ItemListAdapter adapter) {
        int position = holder.getAdapterPosition();
        // The row left the adapter since it was bound, so the click is dropped.
        if (position == -1) {
            return;
        }
        ShopFragment fragment = (ShopFragment) adapter.listener.fragment;
        // Removed from this list before the shop's list gains it, so a category never shows in
        // both.
        Category category = (Category) adapter.items.remove(position);
        Xt.b().post(new ShopCategoryUpdateTask(fragment.viewModel, category, 1));
        fragment.viewModel.categories.add(category);
        fragment.viewModel.categoriesLiveData.update(false);
        adapter.notifyItemRemoved(position);
        // The category went to the end, so its position is the size minus one: 4 once it is the
        // fifth.
        fragment.dialogHelper.notifyItemInserted(fragment.viewModel.categories.size() - 1);
    }
}

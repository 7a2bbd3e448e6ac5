/*
 * Refreshes which categories a shop screen can still pick from, in two steps on one task type. A
 * run with any mode other than 0 takes every category by name, removes those already in the view
 * model's categories, stores the rest in assignedCategories and publishes whether it is empty. It
 * then posts a mode 0 copy through Xt.a(), which puts that list into the fragment's editState
 * adapter and expands the fragment.
 */
package app.importing;

import com.google.android.gms.internal.ads.Xt;

import app.shopping.ui.Category;
import app.shopping.ui.ShopFragment;
import app.shopping.ui.VisibilityObserver;

import java.util.ArrayList;

public final class CategoryRefreshTask implements Runnable {
    public final int mode;
    public final VisibilityObserver fragment;
    public final ShopViewModel viewModel;

    public CategoryRefreshTask(ShopViewModel viewModel, VisibilityObserver observer, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.fragment = observer;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ArrayList<Category> categories = this.viewModel.assignedCategories;
                ShopFragment fragment = this.fragment.fragment;
                fragment.editState.items = categories;
                fragment.editState.notifyDataSetChanged();
                fragment.expand();
                return;
            default:
                ShopViewModel viewModel = this.viewModel;
                viewModel.assignedCategories = Category.getCategoriesByName();
                // removeAll matches by equals: 5 categories by name minus 2 already in categories
                // leaves 3.
                viewModel.assignedCategories.removeAll(viewModel.categories);
                viewModel.emptyLiveData.g(Boolean.valueOf(viewModel.assignedCategories.isEmpty()));
                Xt.a().post(new CategoryRefreshTask(viewModel, this.fragment, 0));
                return;
        }
    }
}

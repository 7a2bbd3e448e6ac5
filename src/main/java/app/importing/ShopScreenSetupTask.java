/*
 * Sets up the shop screen in two steps on one task type. Mode 0 loads the shop's categories into
 * the view model if they are not already loaded, publishes whether that list is empty and posts a
 * mode 1 copy through Xt.a(). Mode 1 shows the screen and either opens the name dialog for a new
 * shop or shows the existing shop's label. It also wires both category lists, the overlay and the
 * guideline. Mode 1 uses the categories that mode 0 filled, so the two must run in that order.
 */
package app.importing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.goshopping.customviews.LabelledName;
import com.google.android.gms.internal.ads.Xt;

import app.shopping.list.ItemAdapter;
import app.shopping.list.ItemListAdapter;
import app.shopping.ui.Delegate;
import app.shopping.ui.Category;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.Shop;
import app.shopping.ui.ShopFragment;
import colors.ColorOption;
import app.listeners.ClickListener;
import gestures.TouchListener;
import app.requests.PendingRequest;
import screens.ScreenHolder;

import java.util.ArrayList;

public final class ShopScreenSetupTask implements Runnable {
    public final int mode;
    public final ShopViewModel viewModel;
    public final ScreenHolder screen;

    public ShopScreenSetupTask(ShopViewModel viewModel, ScreenHolder screen, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.screen = screen;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ShopViewModel viewModel = this.viewModel;
                // A list already present is not reloaded from the database, so a repeated setup
                // keeps the order held in memory.
                if (viewModel.categories == null) {
                    Shop shop = viewModel.shop;
                    if (shop == null) {
                        // With no shop there are no ShopCategory rows to read, so setup starts
                        // from an empty list.
                        viewModel.categories = new ArrayList();
                    } else {
                        // Categories come back sorted by this shop's shopCategoryOrder; a null
                        // serverId would throw on unboxing.
                        viewModel.categories = Category.getShopCategories("ShopCategory.shopCategoryOrder", shop.serverId.longValue());
                    }
                }
                viewModel.categoriesLiveData.g(Boolean.valueOf(viewModel.categories.isEmpty()));
                Xt.a().post(new ShopScreenSetupTask(this.viewModel, this.screen, 1));
                return;
            default:
                ArrayList<Category> categories = this.viewModel.categories;
                ShopFragment fragment = (ShopFragment) this.screen.fragment;
                View view = (View) this.screen.view;
                ((ConstraintLayout) fragment.binding.root).setVisibility(View.VISIBLE);
                // With no shop, an empty Shop with sortOrder 0 is stored in the view model and the
                // dialog is shown for it.
                if (fragment.viewModel.shop == null) {
                    Shop shop = new Shop();
                    shop.sortOrder = 0;
                    fragment.viewModel.shop = shop;
                    fragment.showDialog(view);
                } else {
                    ColorOption cov = AppPreferences.resolveStyle(view.getContext(), fragment.viewModel.shop.sortOrder);
                    ((LabelledName) fragment.binding.shopLabel).setLabelAndValue(Shop.firstLetter(fragment.viewModel.shop.label), fragment.viewModel.shop.label);
                    ((LabelledName) fragment.binding.shopLabel).setLabelIcon(view.getContext(), cov.backgroundColor, cov.textColor);
                }
                ((ConstraintLayout) fragment.binding.addCategory).setOnClickListener(new ClickListener(fragment, 12));
                view.findViewById(2131296488).setOnClickListener(new ClickListener(fragment, 13));
                // The category list adapter gets the categories list that mode 0 loaded, together
                // with a Delegate for the fragment.
                fragment.dialogHelper = new ItemAdapter(view.getContext(), categories, new Delegate(fragment, 1));
                ((RecyclerView) fragment.binding.categoryList).setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
                ((RecyclerView) fragment.binding.categoryList).setHasFixedSize(true);
                ((RecyclerView) fragment.binding.categoryList).setAdapter(fragment.dialogHelper);
                // CategoryRefreshTask mode 0 writes its items into editState, so this adapter must
                // be set before that task runs.
                fragment.editState = new ItemListAdapter(new PendingRequest(fragment));
                ((RecyclerView) fragment.binding.assignedList).setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
                ((RecyclerView) fragment.binding.assignedList).setHasFixedSize(true);
                ((RecyclerView) fragment.binding.assignedList).setAdapter(fragment.editState);
                ((LinearLayout) fragment.binding.overlay).bringToFront();
                ((LinearLayout) fragment.binding.overlay).setOnTouchListener(new TouchListener(fragment, 3));
                ((Guideline) fragment.binding.guideline).setGuidelinePercent(1.0f);
                return;
        }
    }
}

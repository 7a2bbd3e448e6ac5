/*
 * Shows the products of one shopping list. The list constructor seeds an ItemsViewModel with the
 * list, shop id 0 and the stored sort and filter preferences. onCreateView requires eight views
 * and builds an ItemBinding from the ones it keeps. onViewCreated gets the view model through a
 * factory given the seeded instance, sets up the recycler and posts a ShopTask to load the items.
 * If that view model has no list, it only posts a DeferredAction. onDestroyView detaches the
 * recycler's adapter.
 */
package app.shopping.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;

import app.importing.ItemsViewModel;
import app.importing.ViewModelFactory;
import app.shopping.list.ProductListAdapter;
import app.tasks.ShopTask;
import app.workers.TaskRunner;
import common.ItemBinding;
import common.ViewModelInitializerList;
import factory.ViewModelFactoryBuilder;
import provider.ListBinding;
import viewmodel.ModelClassWrapper;

public class ShopListFragment extends BaseFragment {
    public ItemsViewModel viewModel;

    public ItemBinding binding;
    public ProductListAdapter adapter;
    public jd loadingStub;
    public jd errorStub;

    /**
     * Two click listeners of the same class on this fragment, differing only by kind.
     */
    public final AdapterView.OnItemClickListener shopClickListener = new FilterItemClickListener(this, 0);
    public final AdapterView.OnItemClickListener listClickListener = new FilterItemClickListener(this, 1);

    public ShopListFragment(ShoppingList list) {
        super(false);

        viewModel = new ItemsViewModel();
        viewModel.list = list;
        viewModel.shopId = 0L;

        // The stored order is capped at 2, which is also the default, e.g. a stored 5 gives 2 and
        // a stored 1 stays 1.
        viewModel.sortMode = Math.min(AppPreferences.prefs.getInt("defaultListOrder", 2), 2);
        viewModel.statusFilter = AppPreferences.getDefaultFilters();
    }

    /**
     * viewModel stays null here, so the factory in onViewCreated receives null.
     */
    public ShopListFragment() {
        super(false);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup parentView
    ) {
        A1_2.g("ListShopFragment", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_shop_list, parentView, false);

        int id = R.id.list_card_view;
        View listCardView = J1_2.r(view, id);
        if (listCardView != null) {
            id = R.id.icon_shop;
            ImageView shopIcon = (ImageView) J1_2.r(view, id);
            if (shopIcon != null) {
                id = R.id.lv_shops;
                RecyclerView productList = (RecyclerView) J1_2.r(view, id);
                if (productList != null) {
                    id = R.id.tv_selected_shop;
                    TextView textView = (TextView) J1_2.r(view, id);
                    if (textView != null) {
                        id = R.id.filter_layout;
                        // filter_layout and productsLayout are only checked for presence and are
                        // not kept in the binding.
                        if (J1_2.r(view, id) != null) {
                            id = R.id.productsLayout;
                            if (J1_2.r(view, id) != null) {
                                id = R.id.stub_import;
                                ViewStub loadingStub = (ViewStub) J1_2.r(view, id);
                                if (loadingStub != null) {
                                    id = R.id.stub_list;
                                    ViewStub errorStub = (ViewStub) J1_2.r(view, id);
                                    if (errorStub != null) {
                                        binding = new ItemBinding((ConstraintLayout) view, listCardView, shopIcon, productList, textView, loadingStub, errorStub);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; `id` names the first missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        A1_2.g("ListShopFragment", "onViewCreated");

        // The current viewModel goes into the factory, and the instance returned by getViewModel
        // replaces the field.
        ViewModelInitializerList init = ViewModelFactoryBuilder.build(new ModelClassWrapper(ItemsViewModel.class, new ViewModelFactory(viewModel, 1)));
        viewModel = (ItemsViewModel) (new ListBinding(this, init)).getViewModel(ItemsViewModel.class);
        // Without a list nothing can be shown: a DeferredAction is posted and setup stops, leaving
        // the stubs and the recycler unconfigured.
        if (viewModel.list == null) {
            view.post(new DeferredAction(0));
            return;
        }

        loadingStub = new jd((ViewStub) binding.loadingStub);
        errorStub = new jd((ViewStub) binding.errorStub);

        // A missing preference counts as 1, so the screen is kept on by default.
        view.setKeepScreenOn(AppPreferences.prefs.getInt("keepScreenOn", 1) == 1);
        ((RecyclerView) binding.productList).setLayoutManager(new LinearLayoutManager(view.getContext()));
        ((RecyclerView) binding.productList).setHasFixedSize(true);
        ((ConstraintLayout) binding.listCardView).setVisibility(View.INVISIBLE);

        ItemsViewModel vm = viewModel;
        String orderText = getString(R.string.default_order);
        String filterText = getString(R.string.default_filter);
        TaskRunner runner = new TaskRunner(this, 6, view);
        // The labels are set on the view model before the ShopTask is posted, so the task sees
        // them.
        vm.sortField = orderText;
        vm.filterText = filterText;
        Xt.b().post(new ShopTask(vm, orderText, runner, 7));
    }

    @Override
    public final void onDestroyView() {
        A1_2.g("ListShopFragment", "onDestroyView");
        super.onDestroyView();
        ((RecyclerView) binding.productList).setAdapter(null);
    }
}

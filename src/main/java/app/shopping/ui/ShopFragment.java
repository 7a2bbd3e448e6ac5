/*
 * Screen for a single shop. onCreateView inflates the layout and builds the binding, and
 * onViewCreated obtains the ShopViewModel, sets up the toolbar and observers, and posts a screen
 * setup task. The shop passed to the constructor seeds a view model, which the provider's factory
 * uses only when none is stored yet for this fragment. The expanded flag is shared by expand,
 * collapse and isNavigationLocked, so a locked navigation collapses the panel instead. showDialog
 * opens an edit dialog for the shop and leaves the result to its show and dismiss listeners.
 */
package app.shopping.ui;

import bindings.FragmentShopBinding;
import app.analytics.Analytics;
import animation.AnimatorListener;
import screens.ScreenHolder;
import dialogbindings.DialogItemBinding;
import common.ViewModelInitializerList;
import viewmodel.ModelClassWrapper;
import androidx.lifecycle.ViewModelProvider;
import factory.ViewModelFactoryBuilder;
import app.ui.color.ToolbarController;
import f.f_2;
import app.importing.ShopViewModel;
import app.importing.ViewModelFactory;
import app.importing.ShopScreenSetupTask;
import app.shopping.DismissListener;
import app.shopping.list.ItemAdapter;
import app.shopping.list.ItemListAdapter;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.customviews.LabelledName;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public class ShopFragment extends BaseFragment {

    /**
     * Replaced in onViewCreated by the instance held by ViewModelProvider, so later code sees the
     * retained model.
     */
    public ShopViewModel viewModel;
    public ItemAdapter dialogHelper;
    public ItemListAdapter editState;

    /**
     * True while the panel is expanded; expand and collapse return early when the flag already has
     * the state they would set.
     */
    public boolean expanded;

    /**
     * Null until onCreateView succeeds; every method that reads views relies on it being set.
     */
    public FragmentShopBinding binding;

    public ShopFragment() {
        super(false);
    }

    /**
     * The view model built here carries the shop. It only takes effect if the ViewModelProvider
     * has no stored model for this fragment yet.
     */
    public ShopFragment(Shop shop) {
        super(false);
        (viewModel = new ShopViewModel()).shop = shop;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        A1_2.g("ShopView", "onViewCreated");

        // The factory wraps the view model that the constructor built. After recreation through
        // the no-argument constructor, that view model is null, and the stored instance is
        // returned instead.
        ViewModelInitializerList factory = ViewModelFactoryBuilder.build(
                new ModelClassWrapper(ShopViewModel.class, new ViewModelFactory(viewModel, 2)));

        // ViewModelProvider returns the instance already kept for this fragment if there is one,
        // and calls the factory only the first time.
        viewModel = (ShopViewModel) new ViewModelProvider(this, factory).get(ShopViewModel.class);

        ToolbarController bar = MainView.setupToolbar();
        ((MaterialToolbar) bar.values).setTitle(2131886329);
        bar.setBackNavigation();
        bar.showGroup(2131886278);

        Analytics.logEvent(getActivity(), 7);

        ((ConstraintLayout) binding.root).setVisibility(View.INVISIBLE);

        // Both LiveData sources use the same observer class, told apart by the second argument,
        // and are bound to the view lifecycle so they stop with the view.
        viewModel.categoriesLiveData.observe(getViewLifecycleOwner(), new VisibilityObserver(this, 0));

        viewModel.emptyLiveData.observe(getViewLifecycleOwner(), new VisibilityObserver(this, 1));

        ((TextView) binding.hint).bringToFront();

        // screen setup runs as a posted task
        ShopViewModel model = viewModel;
        // The holder carries the fragment and its root view into the posted setup task, so that
        // setup runs after onViewCreated returns.
        ScreenHolder holder = new ScreenHolder(this, 7, view);
        Xt.b().post(new ShopScreenSetupTask(model, holder, 0));
    }


    public void showDialog(View anchorView) {

        // No dialog is built when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The dialog edits a Shop built from the view model's shop, not the view model's instance
        // itself.
        Shop shop = new Shop(viewModel.shop);
        LayoutInflater inflater = getLayoutInflater();

        DialogItemBinding itemBinding = DialogItemBinding.inflate(inflater);

        ImageView icon = (ImageView) itemBinding.icon;
        LinearLayout container = (LinearLayout) itemBinding.container;
        ((TextInputEditText) itemBinding.inputField).setText(shop.label);

        DialogBuilder dialogBuilder = new DialogBuilder(anchorView.getContext(), true);
        // The title depends on whether the shop has a serverId yet: null means a shop not yet
        // stored.
        dialogBuilder.setTitle(shop.serverId == null ? 2131886314 : 2131886329);
        dialogBuilder.setCustomView(container);
        // Neither button gets a listener here; the show listener receives the dialog, binding,
        // shop and anchor.
        dialogBuilder.setPositiveButton(2131886148, null);
        dialogBuilder.setNegativeButton(2131886137, null);

        // The icon is tinted for the shop's sortOrder, and the same value is stored as its tag so
        // later code can read the current choice.
        AppPreferences.tintImage(icon, shop.sortOrder);
        icon.setTag(shop.sortOrder);

        icon.setOnClickListener(new DialogClickListener(shop, itemBinding, dialogBuilder, 2));
        dialogBuilder.addOverlayEntry(icon, shop.sortOrder);
        f_2 dialog = dialogBuilder.build();
        dialog.setOnShowListener(new ShopDialogShowListener(this, dialog, itemBinding, shop, anchorView));
        // Dismissal is reported to a DismissListener holding this fragment.
        dialog.setOnDismissListener(new DismissListener(this, 2));
        dialog.show();
    }


    @Override
    public boolean isNavigationLocked() {
        // While expanded, the request is consumed: the panel collapses and true is returned.
        // Otherwise false lets it continue.
        if (expanded) {
            collapse();
            return true;
        }
        return false;
    }


    public void collapse() {

        if (!expanded) {
            return;
        }
        // The flag is updated before the animation starts, so a second call during the animation
        // returns at once.
        expanded = false;

        // The animated value goes from 0.5 to 1, the reverse of expand, and each frame is passed
        // to the guideline listener.
        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f);
        animator.addUpdateListener(new AnimatorListener((Guideline) binding.guideline, 2));
        animator.start();

        ((ImageView) binding.toggleIcon).setImageResource(2131230903);
        ((TextView) binding.hint).setVisibility(View.GONE);
    }

    public void expand() {

        if (expanded) {
            return;
        }
        expanded = true;

        // The animated value goes from 1 to 0.5. Unlike collapse, the hint's visibility is not
        // changed here.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.5f);
        animator.addUpdateListener(new AnimatorListener((Guideline) binding.guideline, 2));
        animator.start();

        ((ImageView) binding.toggleIcon).setImageResource(2131230906);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        A1_2.g("ShopView", "onCreateView");
        // The view is inflated without attaching it to the container; the caller attaches the
        // returned root.
        View view = inflater.inflate(2131492898, container, false);
        // each required view is looked up in turn; missingId names the first one not found
        int missingId = 2131296352;
        LinearLayout linearLayout = (LinearLayout) J1_2.r(view, 2131296352);
        if (linearLayout != null) {
            missingId = 2131296353;
            RecyclerView productList = (RecyclerView) J1_2.r(view, 2131296353);
            if (productList != null) {
                missingId = 2131296354;
                RecyclerView tabList = (RecyclerView) J1_2.r(view, 2131296354);
                if (tabList != null) {
                    missingId = 2131296467;
                    View divider = J1_2.r(view, 2131296467);
                    if (divider != null) {
                        missingId = 2131296488;
                        // This view must exist for the binding to be built, but it is not stored
                        // in it.
                        if (J1_2.r(view, 2131296488) != null) {
                            missingId = 2131296533;
                            Guideline guideline = (Guideline) J1_2.r(view, 2131296533);
                            if (guideline != null) {
                                missingId = 2131296555;
                                ImageView toggleIcon = (ImageView) J1_2.r(view, 2131296555);
                                if (toggleIcon != null) {
                                    missingId = 2131296597;
                                    TextView textView = (TextView) J1_2.r(view, 2131296597);
                                    if (textView != null) {
                                        missingId = 2131296683;
                                        ConstraintLayout panel = (ConstraintLayout) J1_2.r(view, 2131296683);
                                        if (panel != null) {
                                            missingId = 2131296758;
                                            TextView hint = (TextView) J1_2.r(view, 2131296758);
                                            if (hint != null) {
                                                missingId = 2131296828;
                                                LabelledName labelledName = (LabelledName) J1_2.r(view, 2131296828);
                                                if (labelledName != null) {
                                                    // The inflated root itself is the ConstraintLayout.
                                                    // The binding is created only when all eleven
                                                    // lookups succeed.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new FragmentShopBinding(root, linearLayout, productList,
                                                            tabList, divider, guideline, toggleIcon, textView, panel,
                                                            hint, labelledName);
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
        // The message names the resource of the first view not found. For example, if the toggle
        // icon is absent, missingId still holds 2131296555, and that resource's name ends the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDestroyView() {

        A1_2.g("ShopView", "onDestroyView");

        // After the base class has torn down, both recycler views drop their adapters so the
        // adapters no longer reference the destroyed views.
        super.onDestroyView();

        ((RecyclerView) binding.assignedList).setAdapter(null);
        ((RecyclerView) binding.categoryList).setAdapter(null);
    }
}

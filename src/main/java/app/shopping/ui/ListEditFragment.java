/*
 * Screen for creating or editing a shopping list. It builds its view binding, obtains the list
 * view model, shows the items in a RecyclerView and lets the user rename the list, open an item
 * editor or delete several items at once. A list without a serverId opens the name dialog and
 * starts with an empty item list, while a stored list loads its items through a posted task.
 * Multi-select state lives in backPressHandler.data as a boolean array, which drives back
 * handling, the choice of floating button and deleteSelected. The undo bar of a bulk delete is
 * kept in pendingRequest and dismissed on back navigation or when y runs.
 */
package app.shopping.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.R;
import com.fentaria.goshopping.MainView;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.bindings.DialogHolder;
import f.f_2;
import app.importing.ViewModelFactory;
import app.helpers.AdUnitConfig;
import app.helpers.Holder;
import app.importing.ListDetailViewModel;
import viewmodel.ModelClassWrapper;
import app.workers.TaskRunner;
import common.ViewModelInitializerList;
import factory.ViewModelFactoryBuilder;
import app.requests.PendingRequest;
import app.shopping.DismissListener;
import app.shopping.list.ItemAdapter;
import app.ui.color.ToolbarController;
import carousel.CloseTask;

/**
 * Fragment for creating or changing list object
 */

public final class ListEditFragment extends BaseFragment {
    /**
     * The snackbar of the last bulk delete, or null; it is dismissed and cleared on back
     * navigation and in y.
     */
    public PendingRequest pendingRequest = null;
    /**
     * Created on the first view setup and reused afterwards, so it survives the view being
     * rebuilt.
     */
    public ItemAdapter adapter;
    /**
     * Its data is the per-position selection array while multi-select is on, and null otherwise.
     */
    public final AdUnitConfig backPressHandler = new AdUnitConfig(this,22);

    public ListDetailViewModel viewModel;
    public DialogHolder binding;
    /**
     * Built in every constructor, so it is never null.
     */
    public final Runnable reloadTask;

    /**
     * Leaves viewModel null, so F passes null to the view model factory.
     */
    public ListEditFragment() {
        super(false);
        this.reloadTask = new ViewSetupRunnable(this, 0);
    }

    public ListEditFragment(ShoppingList shoppingList) {
        super(false);
        this.reloadTask = new ViewSetupRunnable(this, 0);
        this.viewModel = new ListDetailViewModel();
        this.viewModel.list = shoppingList;
    }

    /**
     * The new list has no serverId, which F treats as a list that has not been stored yet.
     */
    public ListEditFragment(int listType) {
        super(false);
        this.reloadTask = new ViewSetupRunnable(this, 0);
        this.viewModel = new ListDetailViewModel();
        ShoppingList list = new ShoppingList();
        list.type = listType;
        this.viewModel.list = list;
    }

    @Override
    public final void F(View view, Bundle savedInstanceState) {
        super.F(view, savedInstanceState);
        A1_2.g("ListEditFragment", "onViewCreated");
        final ViewModelInitializerList factory = ViewModelFactoryBuilder.build(
                new ModelClassWrapper(ListDetailViewModel.class, new ViewModelFactory(viewModel, 0)));
        // The provider's instance replaces the field, so a model set by a constructor only seeds
        // the factory.
        this.viewModel = (ListDetailViewModel) new provider.ListBinding(this, factory).getViewModel(ListDetailViewModel.class);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(view.getContext()));
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        if (adapter == null) {
            adapter = new ItemAdapter(view.getContext(), new PendingRequest(this, 26));
        }
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        updateToolbar();
        // A null serverId marks an unsaved list, so the user is asked for a name first instead of
        // the name being shown.
        if(viewModel.list.serverId == null) { // new list
            showAddItemDialog();
        }
        else {
            ((TextView) binding.nameView).setText(viewModel.list.label);
        }
        ((ConstraintLayout) binding.root).setVisibility(View.INVISIBLE);

        final ListDetailViewModel model = viewModel;
        final ViewSetupRunnable onLoaded = new ViewSetupRunnable(this, 1);
        if (model.list.serverId == null) {
            // A new list has nothing to load, so an empty item list is set and the completion step
            // runs at once instead of being posted after a load.
            model.listLiveData.g(new ArrayList<>());
            onLoaded.run();
            return;
        }
        Xt.b().post(new TaskRunner(model, 10, onLoaded));
    }

    @Override
    public final boolean isNavigationLocked() {
        // While a selection exists, back ends multi-select and is consumed; otherwise any active
        // undo bar is dismissed and back proceeds.
        if(backPressHandler.data != null) {
            backPressHandler.handle();
            return true;
        }
        final ListEditFragment fragment = (ListEditFragment) backPressHandler.target;
        PendingRequest r = fragment.pendingRequest;
        if(r != null) {
            if(r.isActive()) {
                fragment.pendingRequest.dismiss();
            }
            fragment.pendingRequest = null;
        }
        return false;
    }

    @Override
    public final void y() {
        X = true;
        // As in isNavigationLocked, an active undo bar is dismissed and the reference is dropped.
        PendingRequest r = pendingRequest;
        if(r != null) {
            if(r.isActive()) {
                pendingRequest.dismiss();
            }
            pendingRequest = null;
        }
    }

    /** Deletes the items picked in the multi-select mode; the bar that follows can bring them back. */
    public final void deleteSelected() {
        // The selection is indexed like the items list, so it must not be longer than that list,
        // or get throws.
        boolean[] selection = (boolean[]) backPressHandler.data;
        List items = (List) viewModel.listLiveData.d();
        ArrayList<Item> deleted = new ArrayList<>();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i]) {
                Item item = (Item) items.get(i);
                deleted.add(item);
                // Each selected item is posted as its own task with code 25 before multi-select
                // ends.
                Xt.b().post(new CloseTask(item, 25));
            }
        }
        // The selection array was already read above, before handle() runs.
        backPressHandler.handle();
        // Posted with an empty list first; the undo action posts the same code 9 with the removed
        // items.
        Xt.b().post(new TaskRunner(viewModel, 9, new ArrayList<Item>()));
        ((LinearLayout) binding.overlay).setVisibility(View.GONE);
        pendingRequest = PendingRequest.make(binding.root, R.string.items_deleted, Snackbar.LENGTH_LONG);
        pendingRequest.setAction(view -> Xt.b().post(new TaskRunner(viewModel, 9, deleted)));
        pendingRequest.addCallback(new CloseTask(backPressHandler, 17));
        pendingRequest.show();
    }

    /**
     * Exactly one of the two buttons is visible: the add button when there is no selection, and
     * the action button when there is one.
     */
    public final void updateFabVisibility() {
        ((ExtendedFloatingActionButton) binding.fab).setVisibility(backPressHandler.data != null ? View.GONE : View.VISIBLE);
        ((ExtendedFloatingActionButton) binding.actionFab).setVisibility(backPressHandler.data != null ? View.VISIBLE : View.GONE);
    }

    public final void showAddItemDialog() {
        final Activity activity = MainActivity.instance;
        // A finishing activity should not show a dialog, so the call returns without doing
        // anything.
        if(activity.isFinishing()) {
            return;
        }
        final View view = activity.getLayoutInflater().inflate(2131492928, null, false);
        // id always holds the ID currently being looked up, so the exception below names the view
        // that was missing.
        int id = 2131296488;
        final TextView nameInput = (TextInputEditText) J1_2.r(view, 2131296488);
        if (nameInput != null) {
            id = 2131296489;
            final TextInputLayout inputLayout = (TextInputLayout) J1_2.r(view, 2131296489);
            if (inputLayout != null) {
                final FrameLayout root = (FrameLayout) view;
                final Holder dialogViews = new Holder(root, nameInput, inputLayout, 22);
                nameInput.setText(viewModel.list.label);
                final DialogBuilder builder = new DialogBuilder(activity, true);
                // The title depends on whether the list has a serverId yet.
                builder.setTitle(viewModel.list.serverId == null ? 2131886312 : 2131886351);
                builder.setCustomView(root);
                // Both buttons get no listener here; the show listener receives the dialog, its
                // views and the activity instead.
                builder.setPositiveButton(2131886148, null);
                builder.setNegativeButton(2131886137, null);
                final f_2 dlg = builder.build();
                dlg.setOnShowListener(new ActionDialogShowListener(this, dlg, dialogViews, activity, 1));
                dlg.setOnDismissListener(new DismissListener(this, 1));
                dlg.show();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateToolbar() {
        final ToolbarController tb = MainView.setupToolbar();
        final MaterialToolbar mTb = (MaterialToolbar) tb.values;
        // type is unboxed here, so a list with a null type throws; type 0 chooses one title and
        // menu, and any other value chooses the second pair.
        mTb.setTitle(viewModel.list.type.intValue() == 0 ? 2131886272 : 2131886268);
        tb.setBackNavigation();

        int menuId = viewModel.list.type.intValue() == 0 ? 2131623939 : 2131623941;
        tb.state = new ItemMenuListener(this, 5);
        mTb.inflateMenu(menuId);
        tb.setupMenuActions();
        tb.showGroup(2131886279);
   }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        A1_2.g("ListEditFragment", "onCreateView");
        // Each of the eight required views is looked up in turn, and id is moved forward before
        // each lookup, so the first missing view ends the chain and throws with its own resource
        // name. For example, if the recycler view is absent, its ID is reported rather than an
        // earlier one.
        View root = inflater.inflate(2131492934, container, false);
        int id = 2131296307;
        final LinearLayout linearLayout = (LinearLayout) J1_2.r(root, 2131296307);
        if(linearLayout != null) {
            id = 2131296333;
            final ExtendedFloatingActionButton firstButton = (ExtendedFloatingActionButton) J1_2.r(root, 2131296333);
            if(firstButton != null) {
                id = 2131296447;
                final ExtendedFloatingActionButton secondButton = (ExtendedFloatingActionButton) J1_2.r(root, 2131296447);
                if(secondButton != null) {
                    id = 2131296488;
                    if(J1_2.r(root, 2131296488) != null) {
                        id = 2131296580;
                        final RecyclerView recyclerView = (RecyclerView) J1_2.r(root, 2131296580);
                        if(recyclerView != null) {
                            id = 2131296597;
                            final TextView firstText = (TextView) J1_2.r(root, 2131296597);
                            if(firstText != null) {
                                id = 2131296600;
                                final TextView secondText = (TextView) J1_2.r(root, 2131296600);
                                if(secondText != null) {
                                    id = 2131296683;
                                    final LinearLayout secondLayout = (LinearLayout) J1_2.r(root, 2131296683);
                                    if(secondLayout != null) {
                                        final ConstraintLayout layout = (ConstraintLayout) root;
                                        binding = new DialogHolder(layout, linearLayout, firstButton, secondButton,
                                                recyclerView, firstText, secondText, secondLayout, 4);
                                        return layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

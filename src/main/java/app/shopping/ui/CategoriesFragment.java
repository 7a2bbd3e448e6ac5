/*
 * Shows the category list and handles edits to it. w() inflates the layout and builds the binding,
 * then F() gets the ListRenameViewModel, sets up the toolbar, hides the fab and posts a
 * ListSetupTask with a ScreenHolder for this view. The row callbacks from CartItemCallbacks work
 * on viewModel.lists by position: a tap opens the name dialog, delete removes the row and offers
 * undo through RowClickListener, and a drop posts a CloseTask. The snackbar field is shared with
 * DelayedRunnable, and y() dismisses it and detaches the adapter when the view goes.
 */
package app.shopping.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.ui.color.ToolbarController;
import dialogbindings.DialogItemBinding;
import holders.CategoryHolder;
import observers.KeyedCallback;
import screens.ScreenHolder;
import app.binding.ContentBinding;
import app.importing.ListRenameViewModel;
import app.importing.ListSetupTask;
import app.importing.ListActionTask;
import app.shopping.list.CartItemCallbacks;
import app.shopping.list.ItemAdapter;

public class CategoriesFragment extends BaseFragment implements CartItemCallbacks {
    public ItemAdapter adapter;
    /**
     * Assigned in w(); every later method reaches views through it, so they need the view to
     * exist.
     */
    public ContentBinding binding;
    /**
     * Its lists field holds the categories that the row callbacks index by position.
     */
    public ListRenameViewModel viewModel;
    /**
     * Kind 1 makes the fab visible when run; a kind-0 DelayedRunnable posts it on the fab 250 ms
     * after clearing a pending snackbar.
     */
    public final DelayedRunnable showProgress = new DelayedRunnable(this, 1);
    /**
     * The undo bar from the latest delete, or null when none is pending.
     */
    public Snackbar snackbar = null;

    public CategoriesFragment() {
        super(true);
    }

    @Override
    public final void F(View view, Bundle bundle) {
        // Keeps the back-navigation callback that the base class registers.
        super.F(view, bundle);
        A1_2.g("CategoriesView", "onViewCreated");
        // Scoped to this fragment, so the same model comes back after a configuration change.
        this.viewModel = (ListRenameViewModel) new androidx.lifecycle.ViewModelProvider(this).get(ListRenameViewModel.class);
        ToolbarController controller = MainView.setupToolbar();
        ((MaterialToolbar) controller.values).setTitle(2131886263);
        controller.setDrawerNavigation();
        controller.showGroup(2131886275);
        // Starts hidden; only DelayedRunnable kind 1 sets it visible again here.
        this.binding.fab.setVisibility(View.INVISIBLE);
        this.viewModel.events.e(n(), new KeyedCallback(this, 3));
        ListRenameViewModel model = this.viewModel;
        ScreenHolder holder = new ScreenHolder(this, 6, view);
        // Loading starts only after the model, toolbar and event observer are in place.
        Xt.b().post(new ListSetupTask(model, holder, 0));
    }

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        A1_2.g("CategoriesView", "onCreateView");
        View inflate = layoutInflater.inflate(2131492904, viewGroup, false);
        // i always names the view being looked up, so the exception below reports the first
        // missing one; for example, with no recycler in the layout the message names
        // R.id.recycler.
        int i = R.id.fab;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) J1_2.r(inflate, R.id.fab);
        if (extendedFloatingActionButton != null) {
            i = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) J1_2.r(inflate, R.id.recycler);
            if (recyclerView != null) {
                i = R.id.text;
                TextView textView = (TextView) J1_2.r(inflate, R.id.text);
                if (textView != null) {
                    this.binding = new ContentBinding((FrameLayout) inflate, extendedFloatingActionButton, recyclerView, textView);
                    return inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void y() {
        this.X = true;
        // Detaching the adapter lets the recycler drop its reference once the view is destroyed.
        this.binding.recycler.setAdapter(null);
        Snackbar pendingSnackbar = this.snackbar;
        if (pendingSnackbar != null) {
            if (pendingSnackbar.isShown()) {
                this.snackbar.dismiss();
            }
            // Cleared so DelayedRunnable kind 0 finds no pending bar and posts nothing.
            this.snackbar = null;
        }
    }

    /**
     * Shows the name dialog of a category; null adds a new category at the end of the list. The
     * save button goes through ActionDialogShowListener to the view model's rename check.
     */
    public void showCategoryDialog(Category category) {
        // ToolbarController is used only as a carrier: values is the Category being edited, state
        // is this fragment, and count is the target position.
        ToolbarController callback = new ToolbarController();
        callback.values = category == null ? new Category() : new Category(category);
        callback.state = this;
        // New categories go after the last one, so with 5 categories count is 5; an existing one
        // keeps its index, and indexOf gives -1 if it is no longer in the list.
        callback.count = category == null ? viewModel.lists.size() : viewModel.lists.indexOf(category);
        CategoryHolder holder = new CategoryHolder(null, 0, callback);
        // Points at the same Category as the dialog, so the colour chooser and the save check
        // change one object.
        holder.item = callback.values;

        DialogItemBinding itemBinding = DialogItemBinding.inflate(getLayoutInflater());
        itemBinding.inputField.setText(((Category) callback.values).label);
        DialogBuilder builder = new DialogBuilder(requireContext(), true);
        builder.setTitle(R.string.title_category);
        builder.setCustomView(itemBinding.container);
        // No listener here; the save click is attached when the dialog is shown.
        builder.setPositiveButton(R.string.save, null);
        builder.setNegativeButton(R.string.cancel, null);
        // The colour icon opens the colour chooser, as the shop dialog's does.
        AppPreferences.tintImage(itemBinding.icon, ((Category) holder.item).sortOrder);
        itemBinding.icon.setOnClickListener(new DialogClickListener(holder, itemBinding, builder, 1));
        builder.addOverlayEntry(itemBinding.icon, ((Category) holder.item).sortOrder);
        f.f_2 dialog = builder.build();
        // Set before show() so the listener is in place when the dialog first appears.
        dialog.setOnShowListener(new ActionDialogShowListener(holder, dialog, itemBinding, requireActivity(), 0));
        dialog.show();
    }

    /** Tapping a category opens its name dialog. */
    @Override
    public void onItemOpened(int position) {
        showCategoryDialog((Category) viewModel.lists.get(position));
    }

    /** The delete icon soft-deletes the category; the bar's undo puts it back in place. */
    @Override
    public void onItemSelected(int position) {
        Category category = (Category) viewModel.lists.get(position);
        // Kind 1 is posted on delete; RowClickListener posts kind 0 for the same category on undo.
        Xt.b().post(new ListActionTask(category, 1));
        viewModel.lists.remove(position);
        // Passes whether the list became empty after the removal.
        viewModel.events.g(viewModel.lists.isEmpty());
        adapter.notifyItemRemoved(position);
        snackbar = Snackbar.make(binding.root, R.string.category_deleted, Snackbar.LENGTH_LONG);
        // Keeps the original position, so deleting row 2 and pressing undo puts the category back
        // at row 2.
        snackbar.setAction(R.string.undo, new RowClickListener(this, position, category, 0));
        snackbar.show();
    }

    /** A dropped row stores the new order. */
    @Override
    public void onSelectionCleared() {
        Xt.b().post(new carousel.CloseTask(viewModel, 21));
    }
}

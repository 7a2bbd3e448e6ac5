/*
 * Shows a list of Item objects as rows with a name, optional notes, an optional price, a category
 * label and a bar that appears where the status changes between neighbouring rows.
 * onCreateViewHolder finds each required child view, packs them into a RowBinding and hands that
 * to a LongPressHolder; onBindViewHolder reads the binding back to fill one row from items. The
 * items field is the shared state: it is null until assigned, counts as zero rows then, and every
 * bind and click indexes into it. A click posts a task carrying the clicked item and the
 * fragment's view model, then redraws every row.
 */
package app.shopping.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.importing.ItemsViewModel;
import app.shopping.ShoppingAdapter;
import app.shopping.ui.Category;
import app.shopping.ui.Item;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.ShopListFragment;

import com.fentaria.goshopping.customviews.LabelledName;
import com.fentaria.goshopping.customviews.PriceTextView;
import com.google.android.gms.internal.ads.Xt;

import app.workers.TaskRunner;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;

import colors.ColorOption;
import app.requests.PendingRequest;
import rows.RowBinding;
import recycler.BaseViewHolder;

import java.util.List;

public final class ProductListAdapter extends ShoppingAdapter {
    /**
     * Its fragment field is cast to ShopListFragment in onItemClick, so a host holding any other
     * fragment type fails there with a ClassCastException.
     */
    public final PendingRequest host;
    public List items = null;
    @Override
    public final List getCurrentList() {
        return items;
    }

    public ProductListAdapter(PendingRequest host) {
        super(false, true);
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // items starts as null: no rows until a list has been assigned.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only LongPressHolder instances.
        final LongPressHolder h = (LongPressHolder) holder;
        Item item = (Item) items.get(position);
        // One color serves both the name text and the status bar.
        final int defaultColor = d2_2.q(h.itemView.getContext(), android.R.attr.colorForeground, Color.BLACK);
        RowBinding binding = h.binding;
        TextView nameView = (TextView) binding.nameView;
        PriceTextView priceView = (PriceTextView) binding.priceView;
        View colorBar = (View) binding.details;
        LabelledName categoryLabel = (LabelledName) binding.categoryLabel;
        TextView notesView = (TextView) binding.notesView;
        nameView.setText(item.toString());
        nameView.setTextColor(defaultColor);
        AppPreferences.applyFilterStyle(nameView, item.status);
        // The bar is shown when the status differs from the row above; the first row compares against 10
        int prevStatus = position == 0 ? 10 : ((Item) items.get(position - 1)).status;
        // Example: statuses 1, 1, 2 show the bar on rows 0 and 2 and hide it on row 1.
        if (item.status == prevStatus) {
            colorBar.setVisibility(View.GONE);
        } else {
            colorBar.setVisibility(View.VISIBLE);
            colorBar.setBackgroundColor(defaultColor);
        }
        // Both null and empty notes hide the view; its old text is left in place but is not
        // visible.
        if (item.notes == null || item.notes.isEmpty()) {
            notesView.setVisibility(View.GONE);
        } else {
            notesView.setVisibility(View.VISIBLE);
            notesView.setText(item.notes);
            AppPreferences.applyFilterStyle(notesView, item.status);
        }
        // The null test comes first so that comparing the boxed price with 0 cannot throw; null
        // and zero both hide the price.
        if (item.price == null || (item.price == 0)) {
            priceView.setVisibility(View.GONE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            priceView.set(item.price);
        }
        // With a category, the label shows the initials of categoryName in the colors resolved
        // from categoryColor; without one, the label text is cleared and zero is passed for both
        // icon colors.
        if (item.categoryId != null) {
            ColorOption option = AppPreferences.resolveStyle(h.itemView.getContext(), item.categoryColor);
            categoryLabel.setLabelAndValue(Category.initials(item.categoryName), null);
            categoryLabel.setLabelIcon(h.itemView.getContext(), option.backgroundColor, option.textColor);
        } else {
            categoryLabel.setLabelAndValue(null, null);
            categoryLabel.setLabelIcon(h.itemView.getContext(), 0, 0);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false, so the row takes its layout params from parent without being
        // added to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493015, parent, false);
        // missingId is set before each lookup, so when a lookup yields null the exception names
        // the view that was being checked.
        int missingId = 2131296391;
        LabelledName categoryLabel = (LabelledName) J1_2.r(view, 2131296391);
        if (categoryLabel != null) {
            missingId = 2131296466;
            View colorBar = J1_2.r(view, 2131296466);
            if (colorBar != null) {
                missingId = 2131296471;
                View separatorView = J1_2.r(view, 2131296471);
                if (separatorView != null) {
                    missingId = 2131296571;
                    // This view is only required to exist; it is not stored in the binding.
                    if (J1_2.r(view, 2131296571) != null) {
                        missingId = 2131296573;
                        TextView nameView = (TextView) J1_2.r(view, 2131296573);
                        if (nameView != null) {
                            missingId = 2131296574;
                            TextView notesView = (TextView) J1_2.r(view, 2131296574);
                            if (notesView != null) {
                                missingId = 2131296575;
                                PriceTextView priceView = (PriceTextView) J1_2.r(view, 2131296575);
                                if (priceView != null) {
                                    final RowBinding binding = new RowBinding((LinearLayout) view, categoryLabel,
                                            colorBar, separatorView, nameView, notesView, priceView);
                                    return new LongPressHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onItemClick(int position) {
        Item item = (Item) items.get(position);
        final ItemsViewModel viewModel = ((ShopListFragment) host.fragment).viewModel;
        // The TaskRunner receives the view model, the code 15 and the clicked item.
        Xt.b().post(() -> Xt.b().post(new TaskRunner(viewModel, 15, item)));
        // Every row is rebound, not only the one that was clicked.
        notifyDataSetChanged();
    }

}

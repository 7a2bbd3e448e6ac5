package rows;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentaria.goshopping.customviews.LabelledName;
import com.fentaria.goshopping.customviews.PriceTextView;

/** The views of a row of the shopping mode's list; details is the row's colour bar. */
public final class RowBinding {
    public final LinearLayout root;
    public final LabelledName categoryLabel;
    public final View details;
    public final View separator;
    public final TextView nameView;
    public final TextView notesView;
    public final PriceTextView priceView;

    /**
     * Stores the views as given, with no checks. The colorBar argument is kept in the field
     * details.
     */
    public RowBinding(LinearLayout root, LabelledName categoryLabel, View colorBar, View separator,
                      TextView nameView, TextView notesView, PriceTextView priceView) {
        this.root = root;
        this.categoryLabel = categoryLabel;
        // Callers that want the colour bar must read details; there is no colorBar field.
        this.details = colorBar;
        this.separator = separator;
        this.nameView = nameView;
        this.notesView = notesView;
        this.priceView = priceView;
    }
}

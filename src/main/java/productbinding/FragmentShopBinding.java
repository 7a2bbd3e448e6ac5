package productbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.goshopping.customviews.LabelledName;
import com.fentaria.goshopping.customviews.PriceTextView;

/** The views of an item's row in the list editor; actionIcon is the drag handle. */
public final class FragmentShopBinding {
    /**
     * The fields are final references to the row's views; this class creates no views and changes
     * none.
     */
    public final FrameLayout root;
    public final LabelledName categoryLabel;
    public final ImageView rowIcon;
    public final View divider;
    /**
     * Callers find the drag handle here, not in rowIcon.
     */
    public final ImageView actionIcon;
    public final FrameLayout editLayout;
    public final TextView titleView;
    public final TextView notesView;
    public final PriceTextView priceView;
    public final ScalableCheckBox checkBox;
    public final TextView shopNameView;

    /**
     * Stores the views as given, with no null checks. The argument order matches the field order,
     * so a swapped argument of the same type goes unnoticed.
     */
    public FragmentShopBinding(FrameLayout root, LabelledName categoryLabel, ImageView rowIcon, View divider,
                               ImageView actionIcon, FrameLayout editLayout, TextView titleView, TextView notesView,
                               PriceTextView priceView, ScalableCheckBox checkBox, TextView shopNameView) {
        this.root = root;
        this.categoryLabel = categoryLabel;
        this.rowIcon = rowIcon;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.editLayout = editLayout;
        this.titleView = titleView;
        this.notesView = notesView;
        this.priceView = priceView;
        this.checkBox = checkBox;
        this.shopNameView = shopNameView;
    }
}

package cartbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentaria.goshopping.customviews.PriceTextView;

/** The views of a row of the lists page: removeIcon deletes the list, addIcon is the drag handle. */
public final class CartItemBinding {
    public final FrameLayout root;
    public final ConstraintLayout layout;
    public final ImageView removeIcon;
    public final ImageView addIcon;
    public final TextView nameText;
    public final PriceTextView priceView;
    public final TextView countText;

    /**
     * Fields follow the parameter order. The two ImageViews share a type, so a swap compiles but
     * wires the wrong icon.
     */
    public CartItemBinding(FrameLayout root, ConstraintLayout layout, ImageView removeIcon, ImageView addIcon,
                           TextView nameText, PriceTextView priceView, TextView countText) {
        this.root = root;
        this.layout = layout;
        this.removeIcon = removeIcon;
        this.addIcon = addIcon;
        this.nameText = nameText;
        this.priceView = priceView;
        this.countText = countText;
    }
}

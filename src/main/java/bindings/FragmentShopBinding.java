package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.goshopping.customviews.LabelledName;

/** Views of the shop screen (ShopFragment). */
public final class FragmentShopBinding {
    public final ConstraintLayout root;
    public final LinearLayout overlay;
    public final RecyclerView categoryList;
    public final RecyclerView assignedList;
    public final View divider;
    /**
     * A Guideline only positions other views and draws nothing.
     */
    public final Guideline guideline;
    public final ImageView toggleIcon;
    public final TextView statusText;
    public final ConstraintLayout addCategory;
    public final TextView hint;
    public final LabelledName shopLabel;

    /**
     * The views are kept as passed, unchecked. The two RecyclerViews share a type, so swapping
     * them compiles but binds the wrong list.
     */
    public FragmentShopBinding(ConstraintLayout root, LinearLayout overlay, RecyclerView categoryList,
                               RecyclerView assignedList, View divider, Guideline guideline, ImageView toggleIcon,
                               TextView statusText, ConstraintLayout addCategory, TextView hint, LabelledName shopLabel) {
        this.root = root;
        this.overlay = overlay;
        this.categoryList = categoryList;
        this.assignedList = assignedList;
        this.divider = divider;
        this.guideline = guideline;
        this.toggleIcon = toggleIcon;
        this.statusText = statusText;
        this.addCategory = addCategory;
        this.hint = hint;
        this.shopLabel = shopLabel;
    }
}

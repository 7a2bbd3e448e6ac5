/*
 * Binds one row layout to typed view references: inflate builds the row from a layout resource,
 * looks up four child views by id and wraps them with the root in an immutable holder, throwing as
 * soon as one lookup comes back null. Two constructors with different argument orders fill the
 * same five fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentaria.goshopping.R;
import com.fentaria.goshopping.customviews.LabelledName;
import com.google.android.gms.internal.measurement.J1_2;

public final class ItemBinding {
    public final LabelledName label;
    public final ImageView badge;
    public final ImageView actionIcon;
    public final View container;
    public final ConstraintLayout root;

    public ItemBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, ImageView imageView2, LabelledName labelledName) {
        this.root = constraintLayout;
        this.label = labelledName;
        this.actionIcon = imageView;
        this.container = view;
        this.badge = imageView2;
    }

    /**
     * The row is inflated with attachToRoot false, so the caller must add the returned root to the
     * parent itself; the parent is still passed so the inflater can build layout parameters for
     * the root.
     */
    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131492903, viewGroup, false);
        // i always holds the id being looked up at that moment, so the exception at the end names
        // exactly the first id whose lookup returned null; for example, if actionText and icon are
        // found but iconText is not, the message names iconText.
        int i = R.id.actionText;
        LabelledName labelledName = (LabelledName) J1_2.r(view, R.id.actionText);
        if (labelledName != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) J1_2.r(view, R.id.icon);
            if (imageView != null) {
                i = R.id.iconText;
                View iconTextView = J1_2.r(view, R.id.iconText);
                if (iconTextView != null) {
                    i = R.id.divider;
                    ImageView imageView2 = (ImageView) J1_2.r(view, R.id.divider);
                    if (imageView2 != null) {
                        // The iconText view goes into container and the divider view into badge,
                        // following the parameter order of the first constructor.
                        return new ItemBinding((ConstraintLayout) view, imageView, iconTextView, imageView2, labelledName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ItemBinding(ConstraintLayout constraintLayout, LabelledName labelledName, ImageView imageView, View view, ImageView imageView2) {
        this.root = constraintLayout;
        this.label = labelledName;
        this.actionIcon = imageView;
        this.container = view;
        this.badge = imageView2;
    }
}

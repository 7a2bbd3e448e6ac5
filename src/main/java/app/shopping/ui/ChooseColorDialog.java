/*
 * Builds the color picker dialog, a scrolling flex layout with one tinted swatch for each of the
 * first 15 AppPreferences color codes. The current color is highlighted. Each swatch gets a
 * DialogClickListener of kind 0, which applies the picked color through colorAction and closes the
 * dialog.
 */
package app.shopping.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import app.shopping.BaseDialog;

import f.f_2;

import app.actions.ColorAction;

import colors.ColorOption;

import com.fentaria.goshopping.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.measurement.J1_2;

import support.ResourceCompat;

public final class ChooseColorDialog extends BaseDialog {

    public final int selectedColor;
    public final ColorAction colorAction;
    
    public ChooseColorDialog(int colorCode, ColorAction action) {
        super("ChooseColor");
        selectedColor = colorCode;
        colorAction = action;
    }

    @Override
    public f_2 create(Activity activity) {

        // The activity padding dimension is truncated to whole pixels and applied to every side of
        // each swatch.
        float pixels = activity.getResources().getDimension(R.dimen.activity_padding);
        int padding = (int) pixels;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_choose_color, null, false);
        FlexboxLayout flexColor = (FlexboxLayout) J1_2.r(view, R.id.flexColor);
        // The layout must contain flexColor; if it does not, creation fails at once with the
        // resource name in the message.
        if (flexColor == null) {
            String resourceName = view.getResources().getResourceName(R.id.flexColor);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root of the inflated layout must be a ScrollView, or this cast throws.
        ScrollView scrollView = (ScrollView) view;

        f_2 adbColor;
        DialogBuilder builder = new DialogBuilder(activity, false);
        builder.setTitle(R.string.choose_color);
        builder.setCustomView(scrollView);
        builder.showIcon();
        // The dialog is built before the swatches so that each click listener can hold it and
        // dismiss it.
        adbColor = builder.build();

        Resources.Theme theme = activity.getTheme();
        // The bound of 15 requires colorCodes to have at least 15 entries.
        for(int item=0; item <15; item++) {
            ColorOption style =  AppPreferences.resolveStyle(activity,AppPreferences.colorCodes[item]);
            int colorCode = style.color;
            
            ImageView imageView = new ImageView(activity);
            imageView.setPadding(padding,padding,padding,padding);
            Drawable drawable = ResourceCompat.getDrawable(activity.getResources(), R.drawable.overlay_image,theme);
            imageView.setImageDrawable(drawable);
            // The highlight is chosen by comparing the resolved color value with selectedColor,
            // not by position.
            if (colorCode == selectedColor) {
                imageView.setBackground(ResourceCompat.getDrawable(activity.getResources(), R.drawable.selection_hilight, theme));
            }
            // A swatch whose overlay drawable cannot be loaded is left out of the layout entirely.
            if (drawable != null) {
                AppPreferences.tintImage(imageView, colorCode);
                flexColor.addView(imageView);
                DialogClickListener listener = new DialogClickListener(this, style, adbColor,0);
                imageView.setContentDescription(activity.getString(style.descriptionRes));
                imageView.setOnClickListener(listener);
            }
        }
        return adbColor;
    }


}

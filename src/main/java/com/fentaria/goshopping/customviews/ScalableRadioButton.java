/*
 * Radio button that swaps in a fixed scaled drawable resource as its button image as soon as it is
 * constructed.
 */
package com.fentaria.goshopping.customviews;

import widgets.ThemedRadioButton;

import android.content.Context;
import android.util.AttributeSet;

import com.fentaria.goshopping.R;

public final class ScalableRadioButton extends ThemedRadioButton {

    public ScalableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(R.drawable.textcue_ic_rich_button_scaled);
    }
}

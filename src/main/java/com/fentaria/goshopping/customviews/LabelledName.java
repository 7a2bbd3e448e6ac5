/*
 * Lays out a label bubble beside a text value, inflated from its own layout into this
 * LinearLayout. The constructor reads colour, text sizes and a margin from styled attributes and
 * starts with the label hidden. setLabelIcon reveals the label with a tinted drawable background
 * and moves the value by labelMargin. setLabelAndValue fills both texts.
 */
package com.fentaria.goshopping.customviews;

import support.ResourceCompat;
import support.ResourceCache;

import drawables.DrawableHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentaria.goshopping.R;

import app.shopping.ui.AttrIds;

public final class LabelledName extends LinearLayout {
    public final TextView labelView;
    public final TextView valueView;
    /**
     * Start margin applied to the value once the label is shown; it is 0 when attribute 3 is
     * absent.
     */
    public final int labelMargin;

    public LabelledName(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_labelled_name, this);
        this.labelView = (TextView) view.findViewById(R.id.field_heading);
        this.valueView = (TextView) view.findViewById(R.id.field_value);

        labelView.setVisibility(GONE);

        float scaledDensity = this.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.themeAttrs, 0, 0);

        if (a.hasValue(1)) valueView.setTextColor(a.getInt(1, 0));
        // getDimension returns pixels, and dividing by density turns them back into a size that
        // setTextSize applies as sp. For example, 42 px at density 3 gives 14.
        if (a.hasValue(2)) valueView.setTextSize(a.getDimension(2, 14.0f) / scaledDensity);
        if (a.hasValue(0)) labelView.setTextSize(a.getDimension(0, 14.0f) / scaledDensity);

        labelMargin = (int) a.getDimension(3, 0f);

        // The sample colours and text appear only in the layout editor preview.
        if (isInEditMode()) {
            setLabelIcon(context, ResourceCache.getColor(context.getResources(), R.color.colorPrimaryDark, context.getTheme()), Color.WHITE);
            valueView.setText("LABELLED NAME");
        }
        a.recycle();
    }

    public final void setLabelIcon(Context context, int rColorDark, int textColor) {
        TextView label = this.labelView;
        label.setVisibility(VISIBLE);

        //Add margin to the value view
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) valueView.getLayoutParams();
        // The margin is added only here, so a value without a label sits flush at the start.
        layoutParams.setMarginStart(labelMargin);
        valueView.setLayoutParams(layoutParams);

        ThreadLocal values = ResourceCache.values;
        Drawable orb = ResourceCompat.getDrawable(context.getResources(), R.drawable._ic_orb, context.getTheme());
        label.setBackground(orb);
        // The tint is applied only when the drawable resolved.
        if (orb != null) DrawableHelper.setTint(orb, rColorDark);
        label.setTextColor(textColor);
    }

    public final void setLabelAndValue(String label, CharSequence value) {
        TextView value1 = this.valueView;
        // A null value hides the value view; a later non-null value shows it again.
        value1.setVisibility(value == null ? GONE : VISIBLE);
        labelView.setText(label);
        value1.setText(value);
    }
}

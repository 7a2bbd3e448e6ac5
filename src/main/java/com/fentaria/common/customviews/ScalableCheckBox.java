/*
 * Builds a labelled checkbox row by inflating a layout into this LinearLayout. The label's text,
 * color and size are set from custom attributes, and the checkbox gets an end margin and a uniform
 * scale. Taps on the row go to a ClickListener, and checkbox changes go to a CheckChangeListener.
 * setChecked stores the state, updates the checkbox, then calls every registered listener in
 * insertion order.
 */
package com.fentaria.common.customviews;

import app.listeners.ClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.shopping.CustomViewAttrs;

import app.check.CheckChangeListener;

import java.util.ArrayList;

public final class ScalableCheckBox extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    public final CheckBox checkBox;
    public ArrayList listeners = null;
    public boolean checked = false;

    public ScalableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, 2131493010, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, CustomViewAttrs.checkBoxAttrs, 0, 0);
        TextView textView = view.findViewById(2131296916);
        textView.setText(attributes.getString(2));
        if (attributes.hasValue(3)) {
            textView.setTextColor(attributes.getInt(3, 0));
        }
        if (attributes.hasValue(4)) {
            // The dimension is in pixels and setTextSize takes sp, so dividing by density converts
            // it back. For example, 42px at density 3 gives 14.
            textView.setTextSize(attributes.getDimension(4, 14.0f) / getResources().getDisplayMetrics().density);
        }
        // The attribute at index 0 is the end margin in pixels, truncated to int. Index 1 is the
        // scale, which defaults to 1 (no scaling).
        int padding = (int) attributes.getDimension(0, 0);
        float scale = attributes.getFloat(1, 1f);
        // Every attribute is read before recycling, because a recycled TypedArray must not be read
        // again.
        attributes.recycle();
        checkBox = view.findViewById(2131296405);

        LayoutParams params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
        params.setMarginEnd(padding);
        checkBox.setLayoutParams(params);
        checkBox.setScaleX(scale);
        checkBox.setScaleY(scale);

        view.setOnClickListener(new ClickListener(this, 4));
        this.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 0, view));
    }

    /**
     * The list is created on first use. Adding the same listener twice means it is called twice.
     */
    public final void addOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }

        this.listeners.add(listener);
    }

    /**
     * Listeners are notified on every call, even when the state has not changed.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        CheckBox checkBox = this.checkBox;
        checkBox.setChecked(checked);
        ArrayList listeners = this.listeners;
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((CompoundButton.OnCheckedChangeListener) listeners.get(i)).onCheckedChanged(checkBox, this.checked);
            }
        }

    }
}

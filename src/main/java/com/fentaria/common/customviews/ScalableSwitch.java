/*
 * Builds a labelled switch row by inflating a layout into this LinearLayout. The label is styled
 * from custom attributes, and the switch gets equal start and end margins and a uniform scale.
 * Taps on the whole layout go to a ClickListener, and switch changes go to a CheckChangeListener
 * that is given this view. Only one external listener is held at a time.
 */
package com.fentaria.common.customviews;

import app.listeners.ClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.shopping.CustomViewAttrs;

import app.check.CheckChangeListener;

public final class ScalableSwitch extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    public boolean checked = false;
    public final Switch switchView;
    public CompoundButton.OnCheckedChangeListener listener = null;

    public ScalableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, 2131493011, this);
        TextView view = findViewById(2131296916);

        TypedArray attributes = context.obtainStyledAttributes(attrs, CustomViewAttrs.switchAttrs, 0, 0);
        view.setText(attributes.getString(2));
        if (attributes.hasValue(3)) {
            view.setTextColor(attributes.getInt(3, 0));
        }
        if (attributes.hasValue(4)) {
            // The dimension is in pixels and setTextSize expects sp, so 42px at density 3 becomes
            // 14.
            view.setTextSize(attributes.getDimension(4, 14.0f) / this.getResources().getDisplayMetrics().density);
        }
        int padding = (int) attributes.getDimension(0, 0);
        float scale = attributes.getFloat(1, 1f);
        attributes.recycle();
        switchView = findViewById(2131296880);

        LayoutParams params = (LinearLayout.LayoutParams) switchView.getLayoutParams();
        // The same padding value is used on both sides of the switch.
        params.setMarginStart(padding);
        params.setMarginEnd(padding);
        switchView.setLayoutParams(params);
        switchView.setScaleX((float) scale);
        switchView.setScaleY((float) scale);

        setOnClickListener(new ClickListener(this, 5));
        switchView.setOnCheckedChangeListener(new CheckChangeListener(this, 1, this));
    }

    /**
     * Stores the state and forwards it to the switch. The stored listener is not called directly
     * here.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        switchView.setChecked(checked);
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}

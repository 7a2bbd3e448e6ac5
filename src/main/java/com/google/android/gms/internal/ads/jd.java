package com.google.android.gms.internal.ads;

import android.view.ViewStub;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.shopping.ui.AppPreferences;
import app.shopping.ui.ItemClickHandler;
import app.shopping.ui.ListItem;

/**
 * Merged by the shrinker, told apart by the constructor: a dropdown field inflated from a view
 * stub (w its layout, x its text field, y its adapter, z the listener told of a pick), whose
 * picked entry colours the field; or four views of a layout (kind 26, a dialog's title bar: root,
 * close icon, icon, title; kind 27, the lists tab: root, button, pager, tabs).
 */
public final class jd {
    public final Object w;
    public final Object x;
    public Object y;
    public Object z;
    public final int kind;

    /**
     * Inflates at once; a stub can be inflated only once, so use this once per stub.
     */
    public jd(ViewStub stub) {
        TextInputLayout layout = (TextInputLayout) stub.inflate();
        this.w = layout;
        this.x = layout.getEditText();
        this.kind = 0;
    }

    public jd(Object w, Object x, Object y, Object z, int kind) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }

    /**
     * w and x stay null here, so w, s and t must not be called on such an instance.
     */
    public jd(int kind) {
        this.w = null;
        this.x = null;
        this.kind = kind;
    }

    /** Shows the entries of adapter; a pick goes to z and colours the field. */
    public void w(ArrayAdapter adapter) {
        // Kept so that s can look an entry up by position.
        this.y = adapter;
        MaterialAutoCompleteTextView text = (MaterialAutoCompleteTextView) x;
        text.setAdapter(adapter);
        text.setOnItemClickListener(new ItemClickHandler(this, 2));
    }

    /** Shows the entry at position as picked. */
    public void s(int position) {
        // Needs w to have set the adapter first, and position within its range.
        t(((ArrayAdapter) y).getItem(position));
    }

    /** Shows item as picked. */
    public void t(Object item) {
        ((MaterialAutoCompleteTextView) x).setText(item.toString(), false);
        // item must be a ListItem, or this cast throws.
        AppPreferences.applyTextStyle((TextInputLayout) w, (MaterialAutoCompleteTextView) x, (ListItem) item);
    }
}

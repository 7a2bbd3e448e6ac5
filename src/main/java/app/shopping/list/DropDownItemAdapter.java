/*
 * Spinner adapter over ListItem objects that styles each row with its label and with the colors
 * resolved from its sortOrder. getDropDownView routes to getView, and getView builds its view
 * through ArrayAdapter.getDropDownView, so the closed spinner and the open list show the same
 * styled row.
 */
package app.shopping.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.shopping.ui.ListItem;
import app.shopping.ui.AppPreferences;

import colors.ColorOption;

import java.util.List;

public final class DropDownItemAdapter extends ArrayAdapter {

    public final List items;


    public DropDownItemAdapter(Context c, List list) {
        super(c, 2131493019, list);
        items = list;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public final Object getItem(int position) {
        return (ListItem) items.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The inflated layout must be a TextView for this cast. ArrayAdapter reuses convertView
        // when it is given one.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        ListItem item = (ListItem) items.get(position);
        ColorOption colorOption = AppPreferences.resolveStyle(parent.getContext(), item.sortOrder);
        view.setText(item.label);
        view.setTextColor(colorOption.textColor);
        view.setBackgroundColor(colorOption.backgroundColor);
        return view;
    }
}

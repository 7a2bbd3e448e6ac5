/*
 * Routes AdapterView item clicks by kind. Kind 0 writes the position into element 0 of an int
 * array. Kind 1 stores it on an ImportActivity and reveals its options panel and import button.
 * Any other kind forwards the click to a listener held in a jd, then styles the text field for the
 * chosen item.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.AdapterView;

import com.fentaria.goshopping.ImportActivity;
import com.google.android.gms.internal.ads.jd;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.shopping.list.DropDownItemAdapter;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0:
                ((int[]) target)[0] = position;
                break;
            case 1:
                ImportActivity activity = (ImportActivity) target;
                activity.selectedIndex = position;

                // Both controls stay hidden until an entry has been picked.
                activity.binding.optionsPanel.setVisibility(View.VISIBLE);
                activity.binding.importButton.setVisibility(View.VISIBLE);
                break;
            default:
                jd factory = ((jd) target);
                AdapterView.OnItemClickListener listener = (AdapterView.OnItemClickListener) factory.z;
                // The forwarded listener runs before the styling step.
                if (listener != null) listener.onItemClick(adapterView, view, position, id);

                DropDownItemAdapter adapter = (DropDownItemAdapter) factory.y;
                // Styling is skipped when the adapter is absent or the item at that position is
                // null.
                if (adapter != null) {
                    ListItem item = (ListItem) adapter.items.get(position);
                    if (item != null) {
                        AppPreferences.applyTextStyle((TextInputLayout) factory.w,
                                (MaterialAutoCompleteTextView) factory.x, item);
                    }
                }
        }
    }
}

package app.collections;

import android.app.Activity;
import android.view.View;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.goshopping.R;

import java.util.List;

import app.shopping.BaseDialog;
import app.shopping.ui.CheckedChangeListener;
import app.shopping.ui.DialogBuilder;
import f.f_2;

/**
 * A choice of the statuses 20 (not found), 30 (partly bought) and 40 (all about) that an item
 * list shows: items holds the chosen ones (the caller's own list, edited in place), and every
 * change is applied at once. show offers the choice in a dialog.
 */
public abstract class ListHolder extends BaseDialog {
    public final List items;

    public ListHolder(List items) {
        // Every status filter shares this tag.
        super("StatusFilter");
        this.items = items;
    }

    public abstract void apply();

    public void update() {
        apply();
    }

    public void show(Activity activity) {
        BaseDialog.show(activity, this);
    }

    @Override
    public f_2 create(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_status_filters, null, false);
        int[] ids = {R.id.filter_not_found, R.id.filter_part_bought, R.id.filter_all_about};
        // Same order as ids: box i stands for statuses[i], and i is what its listener gets.
        int[] statuses = {20, 30, 40};
        for (int i = 0; i < ids.length; i++) {
            ScalableCheckBox checkBox = view.findViewById(ids[i]);
            // The status is boxed to an Integer, so items must hold Integers for a box to start
            // checked.
            checkBox.setChecked(items.contains(statuses[i]));
            checkBox.addOnCheckedChangeListener(new CheckedChangeListener(this, i));
        }
        DialogBuilder builder = new DialogBuilder(activity, true);
        builder.setTitle(R.string.default_filters);
        builder.setCustomView(view);
        // OK only closes the dialog; each change was already applied when its box changed.
        builder.setPositiveButton(R.string.ok, null);
        return builder.build();
    }
}

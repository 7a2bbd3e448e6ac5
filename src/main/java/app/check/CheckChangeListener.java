package app.check;

import android.widget.CompoundButton;

import com.fentaria.common.customviews.ScalableCheckBox;
import com.fentaria.common.customviews.ScalableSwitch;

import app.requests.PendingRequest;
import app.shopping.list.ItemAdapter;
import app.shopping.list.ProductViewHolder;
import app.shopping.ui.ListEditFragment;

/**
 * One check listener, told apart by kind: 0 keeps a labelled check box in step with its box, 1 a
 * labelled switch with its switch (and tells the switch's listener), 2 marks an item row selected
 * in the list editor's multi-select mode.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;
    public final Object root;

    public CheckChangeListener(Object owner, int kind, Object root) {
        this.owner = owner;
        this.kind = kind;
        this.root = root;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                ScalableCheckBox checkBox = (ScalableCheckBox) owner;
                // Set only when the box differs, so the box's own change does not come back here
                // again.
                if (checkBox.checked != isChecked) {
                    checkBox.setChecked(isChecked);
                }
                return;
            }
            case 1: {
                ScalableSwitch scalableSwitch = (ScalableSwitch) owner;
                // Stored on the field, then passed on to the switch's listener only if one is set.
                scalableSwitch.checked = isChecked;
                if (scalableSwitch.listener != null) {
                    scalableSwitch.listener.onCheckedChanged(button, isChecked);
                }
                return;
            }
            default: {
                // -1 means the row has left the adapter since it was bound.
                int position = ((ProductViewHolder) owner).getAdapterPosition();
                ListEditFragment fragment = (ListEditFragment) ((PendingRequest) ((ItemAdapter) root).host).fragment;
                boolean[] selection = (boolean[]) fragment.backPressHandler.data;
                // A null selection means the multi-select mode is off. A position past the array
                // is dropped, e.g. row 5 with 5 flags.
                if (position != -1 && selection != null && position < selection.length) {
                    selection[position] = isChecked;
                }
            }
        }
    }
}

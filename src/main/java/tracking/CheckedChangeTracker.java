package tracking;

import android.widget.CompoundButton;

import com.fentaria.common.customviews.ScalableCheckBox;

import app.ui.FormController;

/** Reports a tracked check box as changed while it differs from its first state. */
public final class CheckedChangeTracker implements CompoundButton.OnCheckedChangeListener {
    public final FormController controller;
    public final ScalableCheckBox view;
    public final Boolean baseline;

    public CheckedChangeTracker(FormController controller, ScalableCheckBox view, Boolean baseline) {
        this.controller = controller;
        this.view = view;
        this.baseline = baseline;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This passes whether the box matches its first state, not whether it changed. The Boolean
        // is unboxed here, so a null baseline throws.
        controller.updateChangedState(view, baseline == isChecked);
    }
}

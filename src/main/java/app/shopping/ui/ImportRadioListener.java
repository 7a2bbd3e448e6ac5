/*
 * Updates ImportActivity's views when the import mode radio group changes. In "existing list" mode
 * the picker field is shown, and the options and import button appear only once a list is
 * selected. Any other mode shows the options and button and hides the picker.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.fentaria.goshopping.ImportActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class ImportRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
	public final ImportActivity activity;

	public ImportRadioListener(ImportActivity importactivity) {
		activity = importactivity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radiogroup, int i) {
		if (i == 2131296775) {
			// A selectedIndex of -1 means no list is picked yet, so importing is not offered.
			if (activity.selectedIndex == -1) {
				activity.binding.optionsPanel.setVisibility(View.GONE);
				activity.binding.importButton.setVisibility(View.GONE);
			} else {
				activity.binding.optionsPanel.setVisibility(View.VISIBLE);
				activity.binding.importButton.setVisibility(View.VISIBLE);
			}
			((TextInputLayout)activity.stubBinding.w).setVisibility(View.VISIBLE);
			return;
		} else {
			activity.binding.optionsPanel.setVisibility(View.VISIBLE);
			activity.binding.importButton.setVisibility(View.VISIBLE);
			((TextInputLayout)activity.stubBinding.w).setVisibility(View.GONE);
			return;
		}
	}
}

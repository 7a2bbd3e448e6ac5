package app.shopping.ui;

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
		// For this id, the options show only when an index is selected (-1 means none) and the
		// input field is shown. Any other choice shows the options and hides the input.
		if (i == 2131296775) {
			if (activity.selectedIndex == -1) {
				activity.binding.optionsPanel.setVisibility(8);
				activity.binding.importButton.setVisibility(8);
			} else {
				activity.binding.optionsPanel.setVisibility(0);
				activity.binding.importButton.setVisibility(0);
			}
			((TextInputLayout)activity.stubBinding.w).setVisibility(0);
			return;
		} else {
			activity.binding.optionsPanel.setVisibility(0);
			activity.binding.importButton.setVisibility(0);
			((TextInputLayout)activity.stubBinding.w).setVisibility(8);
			return;
		}
	}
}

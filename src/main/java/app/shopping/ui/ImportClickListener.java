/*
 * Click handler for ImportActivity whose action code picks the behaviour: finish the activity,
 * start the import, or open MainActivity. Starting the import hides the option views and detaches
 * the radio listener. It then posts a BackgroundTask carrying the view model, the target list
 * index and a result handler.
 */
package app.shopping.ui;

import android.content.Intent;
import android.view.View;

import app.importing.ImportViewModel;
import app.shopping.list.BackgroundTask;

import com.fentaria.goshopping.ImportActivity;
import com.fentaria.goshopping.MainActivity;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.material.textfield.TextInputLayout;

import tasks.TaskAction;

public final class ImportClickListener implements android.view.View.OnClickListener {
	public final ImportActivity activity;
	public final int action;

	public ImportClickListener(ImportActivity importactivity, int i) {
		action =  i;
		activity = importactivity;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				activity.finish();
				return;
			case 1:
				// Hides the options and the list picker once import begins.
				activity.binding.optionsPanel.setVisibility(View.GONE);
				((TextInputLayout) activity.stubBinding.w).setVisibility(View.GONE);
				// With the listener gone, later radio changes no longer toggle these views back
				// on.
				activity.binding.importModeGroup.setOnCheckedChangeListener(null);
				ImportViewModel importviewmodel = activity.viewModel;
				// The index is copied now, so later changes to selectedIndex do not reach the
				// task; -1 (a new list) unless "existing list" is checked.
				int i = activity.binding.importModeGroup.getCheckedRadioButtonId() == 2131296775 ? activity.selectedIndex : -1;
				// TaskAction with code 5 is the handler given to the background task for the
				// result.
				TaskAction resultHandler = new TaskAction(activity, 5);
				Xt.b().post(new BackgroundTask(importviewmodel, i, activity, resultHandler));
				return;
			// Actions 0 and 2 both just close the activity.
			case 2:
				activity.finish();
				return;
			default:
				// Any action code other than 0, 1 or 2 opens MainActivity.
				activity.startActivity(new Intent(activity, MainActivity.class));
				return;
		}
	}
}

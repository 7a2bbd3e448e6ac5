/*
 * Shows the import screen. Each required child is looked up by id through requireView and
 * collected into an ActivityImportBinding. Window insets and, on API 23 to 34, the status bar
 * color are set up. The four buttons are wired to ImportClickListener by action code, and all
 * result and error views start hidden. Work is then posted to a handler through a TaskRunner
 * wrapping a CloseTask. A launch with saved state ends at once.
 */
package com.fentaria.goshopping;

import app.workers.TaskRunner;

import carousel.CloseTask;

import app.view.InsetsCompat;
import app.view.ViewCompatState;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fentaria.common.customviews.ScalableSwitch;
import com.google.android.gms.internal.ads.WindowHelpers;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;

import app.shopping.HeaderBinding;

import app.compat.BaseActivity;

import app.shopping.ui.ImportClickListener;

import app.databinding.ActivityImportBinding;

import app.importing.ImportViewModel;

import app.workers.ActionHandler;

import java.util.WeakHashMap;

import androidx.lifecycle.ViewModelProvider;

public class ImportActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivityImportBinding binding;
    public jd stubBinding;
    public ImportViewModel viewModel;

    public int selectedIndex = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A1_2.g("ImportActivity", "onCreate");

        // A recreated instance finishes immediately instead of rebuilding, so the import screen is
        // only set up on a fresh launch.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        // The provider is scoped to this activity, so the same ImportViewModel is returned for as
        // long as the activity's store lives.
        ViewModelProvider factory = new ViewModelProvider(this);
        viewModel = factory.get(ImportViewModel.class);

        // The layout is inflated with no parent and without attaching. It gets its real parent
        // only in setContentView.
        View view = getLayoutInflater().inflate(2131492894, null, false);
        // Each lookup throws if its id is absent, so a layout mismatch fails at startup. Lookups
        // whose result is discarded only assert that the view is present.
        View headerView = requireView(view, 2131296270);
        requireView(headerView, 2131296423);
        requireView(headerView, 2131296730);
        requireView(headerView, 2131296731);
        HeaderBinding header = new HeaderBinding((TextView) requireView(headerView, 2131296737));
        TextView firstSource = (TextView) requireView(view, 2131296379);
        TextView secondSource = (TextView) requireView(view, 2131296381);
        TextView thirdSource = (TextView) requireView(view, 2131296382);
        TextView fourthSource = (TextView) requireView(view, 2131296385);
        View separator = requireView(view, 2131296470);
        LinearLayout firstSection = (LinearLayout) requireView(view, 2131296504);
        LinearLayout secondSection = (LinearLayout) requireView(view, 2131296558);
        LinearLayout thirdSection = (LinearLayout) requireView(view, 2131296559);
        TextView sectionText = (TextView) requireView(view, 2131296560);
        LinearLayout fourthSection = (LinearLayout) requireView(view, 2131296561);
        LinearLayout fifthSection = (LinearLayout) requireView(view, 2131296562);
        LinearLayout sixthSection = (LinearLayout) requireView(view, 2131296564);
        requireView(view, 2131296584);
        ViewStub stub = (ViewStub) requireView(view, 2131296744);
        requireView(view, 2131296771);
        requireView(view, 2131296775);
        RadioGroup sourceGroup = (RadioGroup) requireView(view, 2131296778);
        requireView(view, 2131296802);
        ScalableSwitch optionSwitch = (ScalableSwitch) requireView(view, 2131296881);
        requireView(view, 2131296903);
        requireView(view, 2131296904);
        TextView firstLabel = (TextView) requireView(view, 2131296905);
        requireView(view, 2131296906);
        requireView(view, 2131296907);
        TextView secondLabel = (TextView) requireView(view, 2131296908);
        // The argument order must match the ActivityImportBinding constructor's parameter order,
        // because many arguments share a type and a swap would compile.
        binding = new ActivityImportBinding((LinearLayout) view, header, firstSource, secondSource, thirdSource,
                fourthSource, separator, firstSection, secondSection, thirdSection, sectionText, fourthSection,
                fifthSection, sixthSection, stub, sourceGroup, optionSwitch, firstLabel, secondLabel);
        stubBinding = new jd(stub);

        setContentView(binding.root);
        ActionHandler insetsHandler = new ActionHandler(20);
        // Makes sure the view compat state is initialised before the listener is set.
        WeakHashMap animatorMap = ViewCompatState.animatorMap;
        InsetsCompat.setInsetsListener(binding.root, insetsHandler);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set and translucent status cleared for
        // setStatusBarColor to take effect. From API 35 the app is drawn edge to edge and that
        // color is ignored, so the block stops at 34.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(WindowHelpers.statusBarColor(this.getResources(), this.getTheme()));
        }

        // The version shown is a literal string, not read from package info.
        binding.header.versionText.setText("3.26.3");
        // The integer passed with this activity selects which action ImportClickListener performs
        // for each button.
        binding.cancelButton.setOnClickListener(new ImportClickListener(this, 0));
        binding.importButton.setOnClickListener(new ImportClickListener(this, 1));
        binding.closeButton.setOnClickListener(new ImportClickListener(this, 2));
        binding.openButton.setOnClickListener(new ImportClickListener(this, 3));

        // These views start GONE and take no layout space until something makes them visible.
        binding.importLayout.setVisibility(View.GONE);
        binding.formatErrorView.setVisibility(View.GONE);
        binding.existingListView.setVisibility(View.GONE);
        binding.newListView.setVisibility(View.GONE);
        binding.readErrorView.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        binding.openButton.setVisibility(View.GONE);

        CloseTask task = new CloseTask(this, 16);
        // The task is posted rather than run inline, so it runs later from the handler's queue and
        // not inside onCreate.
        Xt.b().post(new TaskRunner(this, 7, task));
    }

    // Returns the child view with the given id, or throws if the layout lacks it.
    private static View requireView(View parent, int id) {
        // getResourceName gives the full "package:type/entry" name, so the exception message says
        // exactly which view is missing.
        View found = J1_2.r(parent, id);
        if (found == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}

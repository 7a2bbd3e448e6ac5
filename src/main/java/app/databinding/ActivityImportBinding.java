package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fentaria.common.customviews.ScalableSwitch;

import app.shopping.HeaderBinding;

/** The views of the import screen. */
public final class ActivityImportBinding {
    public final LinearLayout root;
    public final HeaderBinding header;
    public final TextView cancelButton;
    public final TextView closeButton;
    public final TextView importButton;
    public final TextView openButton;
    public final View separator;
    public final LinearLayout importLayout;
    public final LinearLayout optionsPanel;
    public final LinearLayout newListView;
    public final TextView existingListName;
    public final LinearLayout existingListView;
    public final LinearLayout readErrorView;
    public final LinearLayout formatErrorView;
    public final ViewStub stub;
    public final RadioGroup importModeGroup;
    public final ScalableSwitch devicePricesSwitch;
    public final TextView listNameText;
    public final TextView titleText;

    /**
     * Every view is stored as passed. Many parameters share a type, the four TextView buttons and
     * several LinearLayout panels among them, so a swapped pair still compiles; keep the caller's
     * order in step.
     */
    public ActivityImportBinding(LinearLayout root, HeaderBinding header, TextView cancelButton, TextView closeButton,
                                 TextView importButton, TextView openButton, View separator, LinearLayout importLayout,
                                 LinearLayout optionsPanel, LinearLayout newListView, TextView existingListName,
                                 LinearLayout existingListView, LinearLayout readErrorView, LinearLayout formatErrorView,
                                 ViewStub stub, RadioGroup importModeGroup, ScalableSwitch devicePricesSwitch,
                                 TextView listNameText, TextView titleText) {
        this.root = root;
        this.header = header;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.importButton = importButton;
        this.openButton = openButton;
        this.separator = separator;
        this.importLayout = importLayout;
        this.optionsPanel = optionsPanel;
        this.newListView = newListView;
        this.existingListName = existingListName;
        this.existingListView = existingListView;
        this.readErrorView = readErrorView;
        this.formatErrorView = formatErrorView;
        this.stub = stub;
        this.importModeGroup = importModeGroup;
        this.devicePricesSwitch = devicePricesSwitch;
        this.listNameText = listNameText;
        this.titleText = titleText;
    }
}

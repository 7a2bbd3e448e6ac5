package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.fentaria.common.customviews.ScalableSwitch;

/** Views of the settings screen (SettingsFragment). */
public final class FragmentShopBinding {
    public final ScrollView root;
    public final ScalableSwitch keepScreenOnSwitch;
    public final ScalableSwitch autoUpdatePricesSwitch;
    public final View colour10;
    public final View colour20;
    public final View colour30;
    public final ImageView consentButton;
    public final LinearLayout optionsLayout;
    public final ImageView optionsButton;
    /**
     * Spinners report a position, so each one's entry order must match what the settings code
     * reads.
     */
    public final Spinner listOrderSpinner;
    public final Spinner retentionSpinner;
    public final Spinner darkModeSpinner;

    /**
     * Fields follow the parameter order. The switches, colour views and spinners share types, so
     * swaps compile but wire the wrong setting.
     */
    public FragmentShopBinding(ScrollView root, ScalableSwitch keepScreenOnSwitch, ScalableSwitch autoUpdatePricesSwitch,
                               View colour10, View colour20, View colour30, ImageView consentButton,
                               LinearLayout optionsLayout, ImageView optionsButton, Spinner listOrderSpinner,
                               Spinner retentionSpinner, Spinner darkModeSpinner) {
        this.root = root;
        this.keepScreenOnSwitch = keepScreenOnSwitch;
        this.autoUpdatePricesSwitch = autoUpdatePricesSwitch;
        this.colour10 = colour10;
        this.colour20 = colour20;
        this.colour30 = colour30;
        this.consentButton = consentButton;
        this.optionsLayout = optionsLayout;
        this.optionsButton = optionsButton;
        this.listOrderSpinner = listOrderSpinner;
        this.retentionSpinner = retentionSpinner;
        this.darkModeSpinner = darkModeSpinner;
    }
}

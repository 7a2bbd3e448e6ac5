/*
 * Builds the settings screen. onCreateView inflates the layout, checks that every required view is
 * present and stores them in a FragmentShopBinding; onViewCreated then uses that binding to fill
 * three spinners and two switches from stored preferences and attach listeners that write changes
 * back. The spinner option lists are static and built on first use, so later instances reuse them.
 * The three spinner listeners start with suppressNext set, so the first selection event each
 * receives, such as one raised for the initial selection, is not written back.
 */
package app.shopping.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fentaria.common.customviews.ScalableSwitch;
import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentShopBinding;
import app.ui.color.ToolbarController;

public class SettingsFragment extends BaseFragment {

    // instance data
    public FragmentShopBinding binding;

    /**
     * Selector type 2, the list order spinner; it writes defaultListOrder.
     */
    public final SettingsSpinnerListener listOrderListener;

    /**
     * Selector type 1; it writes deletionRetention.
     */
    public final SettingsSpinnerListener retentionListener;

    /**
     * Selector type 0; it writes darkMode and applies it at once.
     */
    public final SettingsSpinnerListener darkModeListener;
    /**
     * Static, like the option lists in AppPreferences, so it is built once and shared by every
     * instance of this fragment.
     */
    public static ItemList darkModeOptions;

    // constructors

    public SettingsFragment() {
        super(false);
        listOrderListener = new SettingsSpinnerListener(2);
        // Set right after construction so each listener ignores its first selection event.
        listOrderListener.suppressNext = true;
        retentionListener = new SettingsSpinnerListener(1);
        retentionListener.suppressNext = true;
        darkModeListener = new SettingsSpinnerListener(0);
        darkModeListener.suppressNext = true;
    }

    // lifecycle methods

    @Override
    public final void onViewCreated(View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        A1_2.g("SettingsView", "onViewCreated");

        Context context;
        ImageView consentButton;

        // update the view
        ToolbarController toolbarHolder = MainView.setupToolbar();
        ((MaterialToolbar) toolbarHolder.values).setTitle(2131886270);
        toolbarHolder.setupMenuActions();

        // click listener for the link icon
        consentButton = (ImageView) binding.consentButton;
        // The same listener class serves the options button further down with selector 1; this one
        // gets 0.
        consentButton.setOnClickListener(new ConsentClickListener(this, 0));

        // list order preference
        context = view.getContext();
        // Built only when absent; the three entries are added in the order of the defaultListOrder
        // values 0 to 2 that the listener stores, since it saves the spinner position as is.
        if (AppPreferences.listOrderOptions == null) {
            context = view.getContext();
            AppPreferences.listOrderOptions = new ItemList();
            AppPreferences.listOrderOptions.add(new ListItem(context, 2131886409));
            AppPreferences.listOrderOptions.add(new ListItem(context, 2131886410));
            AppPreferences.listOrderOptions.add(new ListItem(context, 2131886408));
        }
        // All three spinners use the same item layout and dropdown layout pair.
        ArrayAdapter<ListItem> listOrderAdapter = new ArrayAdapter<>
                (context, 2131493019,
                        AppPreferences.listOrderOptions);
        // The stored order, default 2, is clamped to 2 when selected, so a stored 5 shows the last
        // entry.
        listOrderAdapter.setDropDownViewResource(2131493018);
        ((Spinner) binding.listOrderSpinner).setAdapter(listOrderAdapter);
        ((Spinner) binding.listOrderSpinner).setSelection(Math.min(AppPreferences.prefs.getInt("defaultListOrder", 2), 2));
        ((Spinner) binding.listOrderSpinner).setOnItemSelectedListener(listOrderListener);

        // delete after preference
        context = view.getContext();
        // Built once like the order options; positions match the indexes purgeOldData reads.
        if (AppPreferences.retentionOptions == null) {
            // Five entries from retention_now to retention_year; the selection uses
            // deletionRetention with default 4, the same default purgeOldData uses, and unlike
            // list order it is not clamped.
            AppPreferences.retentionOptions = new ItemList();
            AppPreferences.retentionOptions.add(new ListItem(context, R.string.retention_now));
            AppPreferences.retentionOptions.add(new ListItem(context, R.string.retention_month));
            AppPreferences.retentionOptions.add(new ListItem(context, R.string.retention_quarter));
            AppPreferences.retentionOptions.add(new ListItem(context, R.string.retention_half_year));
            AppPreferences.retentionOptions.add(new ListItem(context, R.string.retention_year));
        }
        ArrayAdapter<ListItem> retentionAdapter = new ArrayAdapter<>
                (context, 2131493019,
                        AppPreferences.retentionOptions);
        retentionAdapter.setDropDownViewResource(2131493018);
        ((Spinner) binding.retentionSpinner).setAdapter(retentionAdapter);
        ((Spinner) binding.retentionSpinner).setSelection(AppPreferences.prefs.getInt("deletionRetention", 4));
        ((Spinner) binding.retentionSpinner).setOnItemSelectedListener(retentionListener);

        // add listener for auto update pricing toggle
        ((ScalableSwitch) binding.autoUpdatePricesSwitch).setChecked
                (AppPreferences.prefs.getInt("autoUpdatePrices", 1) == 1);
        ((ScalableSwitch) binding.autoUpdatePricesSwitch).setOnCheckedChangeListener(new PreferenceToggleListener(1));

        // add listener for dark mode
        Context ctx = (context = view.getContext());
        // The dark mode labels are read as strings once when the list is built, so the list keeps
        // the text resolved from that first Context.
        if (darkModeOptions == null) {
            darkModeOptions = new ItemList();
            String firstTxt = ctx.getString(2131886412);
            darkModeOptions.add(new ListItem(firstTxt));
            String secondTxt = ctx.getString(2131886413);
            darkModeOptions.add(new ListItem(secondTxt));
            String thirdTxt = ctx.getString(2131886414);
            darkModeOptions.add(new ListItem(thirdTxt));
        }
        ArrayAdapter<ListItem> darkModeAdapter = new ArrayAdapter<>
                (context, 2131493019, darkModeOptions);
        darkModeAdapter.setDropDownViewResource(2131493018);

        ((Spinner) binding.darkModeSpinner).setAdapter(darkModeAdapter);
        // The stored value is an AppCompatDelegate night mode: -1 follows the system, 1 is always
        // light, 2 always dark.
        int darkMode = AppPreferences.prefs.getInt("darkMode", -1);
        int darkModeIdx;
        // Maps the night mode to a spinner position: 1 and 2 keep their value, and -1 or any other
        // stored value shows position 0; SettingsSpinnerListener maps positions back the same way.
        switch (darkMode) {
            case 1:
                darkModeIdx = 1;
                break;
            case 2:
                darkModeIdx = 2;
                break;
            default:
                darkModeIdx = 0;
        }
        ((Spinner) binding.darkModeSpinner).setSelection(darkModeIdx);
        ((Spinner) binding.darkModeSpinner).setOnItemSelectedListener(darkModeListener);

        // switch for keeping the screen on
        ((ScalableSwitch) binding.keepScreenOnSwitch).setChecked
                (AppPreferences.prefs.getInt("keepScreenOn", 1) == 1);
        ((ScalableSwitch) binding.keepScreenOnSwitch).setOnCheckedChangeListener(new PreferenceToggleListener(2));

        // When AdsManager reports ads as available, the options button gets a ConsentClickListener
        // with selector 1; otherwise its whole layout is hidden.
        if (app.adverts.AdsManager.getInstance().available) {
            // provide a click listener for the icon
            ((ImageView) binding.optionsButton).setOnClickListener(
                    new ConsentClickListener
                            (this, 1));
        } else {
            // hide the icon layout
            ((LinearLayout) binding.optionsLayout).setVisibility(View.GONE);
        }

    } // onViewCreated

    /**
     * Inflates the settings layout and requires each listed view to be found in it before building
     * the binding; the root must be a ScrollView, since it is cast and returned as one.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        A1_2.g("SettingsView", "onCreateView");
        // Inflated without attaching to container, so the returned view is added by the caller.
        View result = inflater.inflate(2131492897, container, false);

        // id holds the view id being looked up at each step, so when a lookup yields null the
        // exception below names that id.
        int id;
        ScalableSwitch scalableSwitch;
        ScalableSwitch scalableSwitch1;
        View view;
        View view1;
        View view2;
        ImageView imageView;
        FlexboxLayout flexboxLayout;
        FlexboxLayout flexboxLayout1;
        LinearLayout linearLayout;
        // Each step sets id first and then checks the result; any null drops out of every
        // enclosing if straight to the throw.
        id = R.id.auto_update_no_ads_switch;
        scalableSwitch = (ScalableSwitch) J1_2.r(result, R.id.auto_update_no_ads_switch);
        if (scalableSwitch != null) {
            id = R.id.auto_update_pricing_switch;
            scalableSwitch1 = (ScalableSwitch) J1_2.r(result, R.id.auto_update_pricing_switch);
            if (scalableSwitch1 != null) {
                id = R.id.colour10_no_ads;
                view = J1_2.r(result, R.id.colour10_no_ads);
                if (view != null) {
                    id = R.id.colour20_no_ads;
                    view1 = J1_2.r(result, R.id.colour20_no_ads);
                    if (view1 != null) {
                        id = R.id.colour30_no_ads;
                        view2 = J1_2.r(result, R.id.colour30_no_ads);
                        if (view2 != null) {
                            id = R.id.faq_link_no_ads;
                            imageView = (ImageView) J1_2.r(result, R.id.faq_link_no_ads);
                            if (imageView != null) {
                                id = R.id.general_title_no_ads;
                                flexboxLayout = (FlexboxLayout) J1_2.r(result, R.id.general_title_no_ads);
                                if (flexboxLayout != null) {
                                    // These two views use raw ids; like the title layouts, labels
                                    // and the other title text, they are checked but not passed to
                                    // the binding.
                                    id = 2131296734;
                                    flexboxLayout1 = (FlexboxLayout) J1_2.r(result, 2131296734);
                                    if (flexboxLayout1 != null) {
                                        id = 2131296735;
                                        linearLayout = (LinearLayout) J1_2.r(result, 2131296735);
                                        if (linearLayout != null) {
                                            id = R.id.item_manage_title_no_ads;
                                            // Views needed only for the null check are not kept in
                                            // locals.
                                            if (J1_2.r(result, R.id.item_manage_title_no_ads) != null) {
                                                id = R.id.label;
                                                if (J1_2.r(result, R.id.label) != null) {
                                                    id = R.id.label1;
                                                    if (J1_2.r(result, R.id.label1) != null) {
                                                        id = R.id.other_title_no_ads;
                                                        FlexboxLayout flexboxLayout2 = (FlexboxLayout) J1_2.r(result, R.id.other_title_no_ads);
                                                        if (flexboxLayout2 != null) {
                                                            id = R.id.other_value_no_ads_title;
                                                            TextView textView2 = (TextView) J1_2.r(result, R.id.other_value_no_ads_title);
                                                            if (textView2 != null) {
                                                                id = R.id.run_layout_no_ads;
                                                                LinearLayout linearLayout1 = (LinearLayout) J1_2.r(result, R.id.run_layout_no_ads);
                                                                if (linearLayout1 != null) {
                                                                    id = R.id.run_nag_no_ads;
                                                                    ImageView imageView2 = (ImageView) J1_2.r(result, R.id.run_nag_no_ads);
                                                                    if (imageView2 != null) {
                                                                        id = R.id.spinner1;
                                                                        Spinner spinner1 = (Spinner) J1_2.r(result, R.id.spinner1);
                                                                        if (spinner1 != null) {
                                                                            id = R.id.spinner2;
                                                                            Spinner spinner2 = (Spinner) J1_2.r(result, R.id.spinner2);
                                                                            if (spinner2 != null) {
                                                                                id = R.id.spinner3;
                                                                                Spinner spinner3 = (Spinner) J1_2.r(result, R.id.spinner3);
                                                                                if (spinner3 != null) {
                                                                                    // Reached only when every lookup succeeded; the
                                                                                    // binding receives the root plus eleven of the views
                                                                                    // found.
                                                                                    ScrollView sv = (ScrollView) result;
                                                                                    binding = new FragmentShopBinding(sv, scalableSwitch, scalableSwitch1, view, view1, view2, imageView, linearLayout1, imageView2, spinner1, spinner2, spinner3);
                                                                                    return sv;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved id into its full resource name, so the message shows
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(result.getResources().getResourceName(id)));
    }

} // SettingsFragment

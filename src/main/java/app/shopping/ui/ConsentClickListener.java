/*
 * Handles taps on two settings entries, chosen by kind: kind 0 opens the default-filter saver with
 * the current default filters, and any other kind shows the privacy options form.
 */
package app.shopping.ui;

import android.view.View;

import app.ads.PrivacyOptionsListener;

import app.compat.BaseActivity;

import com.google.android.gms.internal.measurement.A1_2;

import consent.ConsentFormShower;

import java.util.ArrayList;

public final class ConsentClickListener implements View.OnClickListener {
    public final SettingsFragment consentManager;
    public final int kind;

    public ConsentClickListener(SettingsFragment consentManager, int kind) {
        this.kind = kind;
        this.consentManager = consentManager;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) consentManager.getActivity();
                // getActivity can be null while the fragment is detached, so the tap is ignored
                // then, and also while the activity is finishing.
                if ((activity == null) || (activity.isFinishing())) return;
                ArrayList list = AppPreferences.getDefaultFilters();
                new DefaultFilterSaver(list).show(activity);
                break;
            }
            default: {
                // requireActivity throws if the fragment is not attached; failures while showing
                // the form are only logged.
                BaseActivity activity = (BaseActivity) consentManager.requireActivity();
                A1_2.g("ConsentManager", "showPrivacyOptions");
                try {
                    ConsentFormShower.show(activity, new PrivacyOptionsListener());
                } catch (Exception exception) {
                    A1_2.j("ConsentManager","showPrivacyOptions(exception)", exception);
                }
                break;
            }
        }
    }
}

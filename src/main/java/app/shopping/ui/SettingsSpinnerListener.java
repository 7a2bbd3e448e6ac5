/*
 * Writes a spinner's new selection to preferences, with selectorType choosing the setting: 0 dark
 * mode, 1 deletion retention, any other value list order. While suppressNext is set, the next
 * selection is dropped and the flag cleared, so only later selections are stored.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.AdapterView;

public final class SettingsSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Cleared by the first event it blocks; each branch checks it before doing anything else.
     */
    public boolean suppressNext;
    public final int selectorType;

    public SettingsSpinnerListener(int pSelectorType) {
        selectorType = pSelectorType;
    }

    private void onDarkModeNothingSelected(AdapterView parent) {
    }

    private void onRetentionNothingSelected(AdapterView parent) {
    }

    private void onListOrderNothingSelected(AdapterView parent) {
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        int i = selectorType;
        if (i != 0) {
            if (i != 1) {
                // list order
                if (suppressNext) {
                    suppressNext = false;
                    return;
                }
                // The position is stored as is, so the order of entries in the spinner defines the
                // stored value.
                AppPreferences.putIntPref("defaultListOrder", position);
            } else {
                // deletion retention
                if (suppressNext) {
                    suppressNext = false;
                    return;
                }
                AppPreferences.putIntPref("deletionRetention", position);
            }
        } else {
            // dark mode
            if (this.suppressNext) {
                this.suppressNext = false;
                return;
            }
            // Position 1 stores 1, position 2 stores 2 and any other position stores -1, the
            // reverse of SettingsFragment's mapping.
            int darkMode = -1;
            if (position != 1) {
                if (position == 2) {
                    darkMode = 2;
                }
            } else {
                darkMode = 1;
            }
            AppPreferences.putIntPref("darkMode", darkMode);
            // Besides being saved, the mode is passed to AppCompatDelegate, which applies it to
            // the running app.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(darkMode);
        }
    }

    /**
     * Does nothing for every selector type, so the stored preference keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
        switch (selectorType) {
            case 0:
            case 1:
                return;
            default:
                return;
        }
    }
}

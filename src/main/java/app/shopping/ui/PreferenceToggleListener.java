/*
 * Switch listener that saves its checked state as a preference, with the key picked by the action
 * code. Action 0 writes a boolean; the other codes store 1 or 0 as an int through
 * AppPreferences.putIntPref.
 */
package app.shopping.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class PreferenceToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int action;

    public PreferenceToggleListener(int action) {
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        switch (action) {
            case 0:
            	// apply commits the edit in memory at once and writes to disk asynchronously.
            	SharedPreferences.Editor editor = AppPreferences.prefs.edit();
            	editor.putBoolean("useDevicePrices", flag);
            	editor.apply();
                return;
            case 1:
                AppPreferences.putIntPref("autoUpdatePrices", flag ? 1 : 0);
                return;
            default:
            	// Any code other than 0 and 1 writes keepScreenOn.
            	AppPreferences.putIntPref("keepScreenOn", flag ? 1 : 0);
                return;
        }
    }
}

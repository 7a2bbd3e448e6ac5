package com.fentaria.goshopping;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The settings' privacy options, in a process of its own where the ads have started. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyOptionsTest {
    @Test
    public void privacyOptionsFormOpensFromTheSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Done before the settings open; the visibility check below expects the settings screen to
        // find ads available.
        AdsTest.adsStarted();
        JobsTest.openSettings(activity);
        app.shopping.ui.SettingsFragment settings = (app.shopping.ui.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("ads are available", View.VISIBLE, ((View) settings.binding.optionsLayout).getVisibility());
        // Cleared so that the check below sees only the ConsentManager lines logged after this
        // click.
        ShadowLog.clear();
        ((View) settings.binding.optionsButton).performClick();
        // Runs the work the click queued, so its log lines are in before they are read.
        JobsTest.idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConsentManager")) {
            messages.add(item.msg);
        }
        assertEquals("the form is shown and closes without an error", List.of("showPrivacyOptions"), messages);
    }
}

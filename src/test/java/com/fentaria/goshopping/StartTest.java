package com.fentaria.goshopping;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.internal.ads.Xt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static void idle() {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Xt.b().getLooper()).idle();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherShowsTheListsScreen() {
        idle();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        View tabs = activity.findViewById(R.id.first_tab);
        assertNotNull(tabs);
        assertNotNull(activity.findViewById(R.id.tab_viewpager));
    }
}

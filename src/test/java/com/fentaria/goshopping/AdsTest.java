package com.fentaria.goshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner, in a process of its own: the ads start once per process. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerLoadsOnceConsentInformationIsKnown() {
        JobsTest.idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobsTest.idle();
        assertEquals(p2.S_2.NOT_REQUIRED,
                activity.getSharedPreferences("consent", 0).getInt("consent_status", p2.S_2.UNKNOWN));
        ViewGroup frame = activity.findViewById(R.id.banner_frame);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof advert.AdView);

        // Without a network the banner shows its title; it goes when the network is back.
        android.net.ConnectivityManager connectivity = activity.getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback
                : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(null);
        }
        JobsTest.idle();
        android.view.View title = activity.findViewById(R.id.title_view);
        assertEquals(android.view.View.VISIBLE, title.getVisibility());
        for (android.net.ConnectivityManager.NetworkCallback callback
                : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(null);
        }
        JobsTest.idle();
        assertEquals(android.view.View.GONE, title.getVisibility());
    }
}

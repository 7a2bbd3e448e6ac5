package com.fentaria.goshopping;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.BannerAdState;

/** The banner's refresh, in a process of its own: the activity tracker is registered once per process. */
@RunWith(RobolectricTestRunner.class)
public class BannerRefreshTest {
    @Test
    public void bannerRefreshesOnItsPeriodButNotWhilePaused() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AdsTest.adsStarted();
        ViewGroup frame = controller.get().findViewById(R.id.banner_frame);
        View shown = frame.getChildAt(0);
        // 59 s keeps the same banner; the 60th second must replace it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertSame(shown, frame.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotSame("banner_ad_refresh defaults to 60 s", shown, frame.getChildAt(0));

        // Shown for 30 s before a pause: after the resume the refresh comes 30 s later.
        shown = frame.getChildAt(0);
        BannerAdState state = ((app.ads.BannerView) controller.get().findViewById(R.id.advert_banner)).adLoader;
        state.lastLoadTime -= 30000L;
        controller.pause();
        // 120 s is two full periods, and still no refresh may come while paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertSame("no refresh while paused", shown, frame.getChildAt(0));
        controller.resume();
        // 60 s minus the 30 s already shown: the refresh is due 30 s after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertSame(shown, frame.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotSame(shown, frame.getChildAt(0));

        // A banner loaded over an hour ago is refreshed at once on resume.
        shown = frame.getChildAt(0);
        // Just over an hour, 3600000 ms plus 1, earlier: the banner is overdue.
        state.lastLoadTime -= 3600001L;
        controller.pause().resume();
        // The clock does not move, so the refresh must come from the resume itself.
        JobsTest.idle();
        assertNotSame(shown, frame.getChildAt(0));
    }

}

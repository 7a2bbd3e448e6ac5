package com.fentaria.goshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import advert.AdError;
import app.adverts.AdsManager;
import app.ads.RetryConfig;
import app.ads.RetryScheduler;

/** The banner, in a process of its own: the ads start once per process. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** Runs the handlers until the ads start, which waits on a thread of its own, has ended. */
    static void adsStarted() throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about 5 s, without failing; a banner that never
        // started then fails the asserts that follow.
        for (int i = 0; i < 500 && !AdsManager.ready; i++) {
            JobsTest.idle();
            Thread.sleep(10);
        }
        // One more idle runs the work queued as ready was set.
        JobsTest.idle();
    }

    @Test
    public void bannerLoadsOnceConsentInformationIsKnown() throws Exception {
        // Lets the application's start settle before the activity is built.
        JobsTest.idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adsStarted();
        // The consent answer must already be stored when the banner is checked.
        assertEquals(p2.S_2.NOT_REQUIRED,
                activity.getSharedPreferences("consent", 0).getInt("consent_status", p2.S_2.UNKNOWN));
        ViewGroup frame = activity.findViewById(R.id.banner_frame);
        // One child only: the AdView of the loaded banner.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof advert.AdView);

        // Without a network the banner shows its title; it goes when the network is back.
        android.net.ConnectivityManager connectivity = activity.getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback
                : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(null);
        }
        JobsTest.idle();
        View title = activity.findViewById(R.id.title_view);
        assertEquals(View.VISIBLE, title.getVisibility());
        for (android.net.ConnectivityManager.NetworkCallback callback
                : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(null);
        }
        JobsTest.idle();
        assertEquals(View.GONE, title.getVisibility());
    }

    @Test
    public void failedLoadsWalkTheAdUnitsThenBackOff() {
        // interval is the first back-off wait at the last unit, so a failure there waits 2 s.
        RetryConfig config = new RetryConfig();
        config.interval = 2000L;
        List<String> loads = new ArrayList<>();
        // An array, so the lambda can read the scheduler it is handed to.
        RetryScheduler[] scheduler = new RetryScheduler[1];
        scheduler[0] = new RetryScheduler("BannerAd", config, new String[] {"first", "second", "last"},
                () -> loads.add(scheduler[0].urls[scheduler[0].maxIndex]));
        AdError noFill = new AdError(AdError.NO_FILL, "No fill.");
        // Before the last unit, a no-fill moves to the next unit after 1 s.
        assertEquals("second", retry(scheduler[0], noFill, 1000L, loads));
        assertEquals("last", retry(scheduler[0], noFill, 1000L, loads));
        // At the last unit the interval doubles on each failure.
        assertEquals("last", retry(scheduler[0], noFill, 2000L, loads));
        assertEquals("last", retry(scheduler[0], noFill, 4000L, loads));
        // Other errors go round to the first unit after 5 s; no answer in time moves on at once.
        assertEquals("first", retry(scheduler[0], new AdError(AdError.INVALID_REQUEST, "Bad."), 5000L, loads));
        assertEquals("second", retry(scheduler[0], new AdError(-1, "No answer in time."), 0L, loads));

        // Quick start begins at the last unit, so a failure there backs off at once.
        config.backoff = true;
        scheduler[0] = new RetryScheduler("BannerAd", config, new String[] {"first", "last"},
                () -> loads.add(scheduler[0].urls[scheduler[0].maxIndex]));
        // With two units, quick start begins at "last", so the first no-fill already waits the
        // full 2 s interval.
        assertEquals("last", retry(scheduler[0], noFill, 2000L, loads));
    }

    /** Reports a failed load and returns the ad unit of the retry, checking that it waits delay ms. */
    private static String retry(RetryScheduler scheduler, AdError error, long delay, List<String> loads) {
        // The load count before this failure; the retry's unit is the entry at this index.
        int count = loads.size();
        scheduler.scheduleRetry(error);
        // One ms short of the delay nothing may load. The last ms must bring exactly one load.
        if (delay > 0L) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 1L));
            assertEquals(count, loads.size());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1L));
        assertEquals(count + 1, loads.size());
        return loads.get(count);
    }
}

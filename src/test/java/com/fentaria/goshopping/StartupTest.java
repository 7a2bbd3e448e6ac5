package com.fentaria.goshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start-up dialogs: the welcome tutorial on the first run, and the rating countdown. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The app's preferences file: tests seed it before start() and read what the start-up wrote.
     */
    private final SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("Data", 0);

    /**
     * Idles before and after building MainActivity, so the start-up dialogs and preference writes
     * are done when it returns.
     */
    private MainActivity start() throws Exception {
        JobsTest.newProcess();
        JobsTest.idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobsTest.idle();
        return activity;
    }

    /**
     * Only a dialog still showing counts; gives null when none holds the view, which assertNotNull
     * then reports.
     */
    private static Dialog shownWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }

    @Test
    public void firstRunShowsTheWelcomeTutorialAndCountsTheRun() throws Exception {
        start();
        Dialog welcome = shownWith(R.id.pager);
        assertNotNull(welcome);
        androidx.viewpager2.widget.ViewPager2 pages = welcome.findViewById(R.id.pager);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(1, data.getInt("runCount", 0));
    }

    @Test
    public void ratingPromptShowsWhenTheCountdownReachesOne() throws Exception {
        // welcome_page_shown keeps the tutorial away; a countdown of 1 is the run that should set
        // showRating.
        data.edit().putBoolean("welcome_page_shown", true).putInt("ratingCount", 1).commit();
        start();
        assertTrue(data.getBoolean("showRating", false));
        // The default of 1 makes a missing key fail as well as a countdown left at 1.
        assertTrue(data.getInt("ratingCount", 1) != 1);
    }

    @Test
    public void ratingCountdownGoesDownByOneEachRun() throws Exception {
        // 5 should become 4 after one start; above 1 no prompt is set.
        data.edit().putBoolean("welcome_page_shown", true).putInt("ratingCount", 5).commit();
        start();
        assertEquals(4, data.getInt("ratingCount", 0));
        assertTrue(!data.getBoolean("showRating", false));
    }

    @Test
    public void databaseClosesAfterTheLastSessionUnlessANewOneOpens() throws Exception {
        start();
        android.database.sqlite.SQLiteDatabase database = app.shopping.SharedDatabase.helper.getWritableDatabase();
        // Only this looper's clock is moved below; the close is expected to run on it.
        android.os.Looper background = com.google.android.gms.internal.ads.Xt.b().getLooper();
        java.time.Duration delay = java.time.Duration.ofMillis(app.shopping.DatabaseConfig.closeDelay);

        // closeDelay must exceed one second, or the idle below goes negative and the step proves
        // nothing.
        new app.shopping.ui.DatabaseSession().close();
        org.robolectric.Shadows.shadowOf(background).idleFor(delay.minusSeconds(1));
        app.shopping.ui.DatabaseSession session = new app.shopping.ui.DatabaseSession();
        // A full delay after the new session: the first close would be due by now unless
        // cancelled.
        org.robolectric.Shadows.shadowOf(background).idleFor(delay);
        assertTrue("a new session cancels the pending close", database.isOpen());

        session.close();
        org.robolectric.Shadows.shadowOf(background).idleFor(delay);
        assertTrue("closed once the delay has passed", !database.isOpen());
    }

    @Test
    public void whatsNewShowsTheNewerReleaseNotesOnceAndMarksThemSeen() throws Exception {
        // lastRunAPK 133 is an older release than the running one, so the notes dialog should
        // show.
        data.edit().putBoolean("welcome_page_shown", true).putInt("lastRunAPK", 133).commit();
        start();
        Dialog whatsNew = shownWith(R.id.message_view);
        assertNotNull(whatsNew);
        String notes = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.release_notes)[1];
        assertEquals(notes, ((android.widget.TextView) whatsNew.findViewById(R.id.message_view)).getText().toString());
        // The stored value is checked only after dismissal and an idle have run.
        whatsNew.dismiss();
        JobsTest.idle();
        assertEquals(134, data.getInt("lastRunAPK", 0));
    }
}

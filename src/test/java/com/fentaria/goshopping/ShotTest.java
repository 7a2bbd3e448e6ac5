package com.fentaria.goshopping;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTest {
    static void save(View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shot() throws Exception {
        JobsTest.idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobsTest.idle();
        View decor = activity.getWindow().getDecorView();
        activity.findViewById(R.id.fab_new_list).performClick();
        JobsTest.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.store_input)).setText("Weekend");
        ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobsTest.idle();
        activity.findViewById(R.id.first_button).performClick();
        JobsTest.idle();
        ((EditText) activity.findViewById(R.id.store_input)).setText("Milk");
        MaterialToolbar bar = activity.findViewById(R.id.toolbar);
        bar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        JobsTest.idle();
        bar.getMenu().performIdentifierAction(R.id.menu_shops, 0);
        JobsTest.idle();
        save(decor, "/tmp/shot/shopping.png");
        bar.getMenu().performIdentifierAction(R.id.menu_lock_screen, 0);
        JobsTest.idle();
        System.out.println("NEXT " + Shadows.shadowOf(activity).getNextStartedActivity());
        View drawerLink = activity.findViewById(R.id.shopping_sbc);
        System.out.println("SBC " + drawerLink);
        activity.findViewById(R.id.first_tab).performClick();
        JobsTest.idle();
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(android.view.Gravity.START, false);
        JobsTest.idle();
        System.out.println("OPEN " + drawer.isDrawerOpen(android.view.Gravity.START));
        drawerLink.performClick();
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30 && drawer.isDrawerVisible(android.view.Gravity.START); i++) { decor.draw(new Canvas(frame)); Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); }
        JobsTest.idle();
        save(decor, "/tmp/shot/settings.png");
        System.out.println("FRAGS " + activity.getSupportFragmentManager().getFragments());
    }
}

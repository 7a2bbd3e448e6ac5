/*
 * Starts the process. It opens two SharedPreferences files into static AppPreferences fields and
 * applies the stored night mode. It also makes sure ShopCache is loaded and posts a ContextTask
 * with the application context. All of this happens before super.onCreate.
 */
package com.fentaria.goshopping;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;

import app.compat.ContextTask;
import androidx.appcompat.app.AppCompatDelegate;

import app.shopping.ui.AppPreferences;
import app.shopping.ui.ShopCache;

import java.util.HashMap;

public class MainApplication extends Application {

    @Override
    public final void onCreate() {
        A1_2.g("Settings", "onCreate");
        // Mode 0 is MODE_PRIVATE. prefs must be set before the night-mode read two lines below.
        AppPreferences.prefs = getSharedPreferences("Settings", 0);
        AppPreferences.ratingPrefs = getSharedPreferences("Data", 0);
        // Set app theme
        AppCompatDelegate.setDefaultNightMode(AppPreferences.prefs.getInt("darkMode", -1));
        // Makes sure the cache class is initialised before loading starts.
        HashMap cache = ShopCache.cache;
        A1_2.g("Loader", "start");
        Context applicationContext = getApplicationContext();
        // The application context lives as long as the process, so the posted task holds no
        // activity reference.
        Xt.b().post(new ContextTask(applicationContext, 1));
        super.onCreate();
    }
}

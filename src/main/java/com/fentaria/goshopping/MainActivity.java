/*
 * Runs the main screen. The constructor stores the newest instance statically so that the static
 * showProgress and hideProgress can toggle its progress indicator. onCreate can discard saved
 * state and installs a splash holder on API 23 and above. It then checks for two required views,
 * builds the binding, and sets insets and, below API 35, the status bar color. Finally, depending
 * on ShopCache.cache, it runs a DeferredAction, stores it for later, or skips it. onPause hides
 * the progress indicator.
 */
package com.fentaria.goshopping;

import app.splash.Api31SplashHolder;

import app.view.InsetsCompat;
import app.view.ViewCompatState;

import app.ads.config.AdRequestConfig;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.shopping.ui.DeferredAction;
import app.shopping.ui.ShopCache;

import app.workers.ActionHandler;

import com.google.android.gms.internal.ads.WindowHelpers;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.compat.BaseActivity;

import app.holder.CategoryHolder;

import java.util.HashMap;
import java.util.WeakHashMap;

public class MainActivity extends BaseActivity {

    /**
     * Set in the constructor and not cleared here, so it refers to the most recently constructed
     * activity, even after that activity is destroyed.
     */
    public static MainActivity instance;
    public static final AdRequestConfig pendingCallbacks = new AdRequestConfig(20);

    public CategoryHolder binding;

    public MainActivity() {
        instance = this;
    }

    /**
     * Calls made before onCreate has built the binding do nothing.
     */
    public static void hideProgress() {
        if (instance != null)
            if (instance.binding != null)
                ((CircularProgressIndicator) instance.binding.second).setVisibility(View.INVISIBLE);
    }

    /**
     * bringToFront reorders the indicator to draw above its siblings before it is made visible.
     */
    public static void showProgress() {
        if (instance != null)
            if (instance.binding != null) {
                ((CircularProgressIndicator) instance.binding.second).bringToFront();
                ((CircularProgressIndicator) instance.binding.second).setVisibility(View.VISIBLE);
            }
    }

    /**
     * While this is true, onCreate drops the saved bundle, and a DeferredAction is created even
     * when the cache is null.
     */
    public static boolean ignoreSavedState = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        A1_2.g("MainActivity", "onCreate");
        // The bundle is replaced before super.onCreate, so the superclass restores nothing from it
        // either.
        if (ignoreSavedState) savedInstanceState = null;
        if (Build.VERSION.SDK_INT >= 23) {
            final CategoryHolder defaultSplashScreen;
            // API 31 and above use Api31SplashHolder, and API 23 to 30 use CategoryHolder. Below
            // 23, no splash holder is installed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                defaultSplashScreen = new Api31SplashHolder(this);
            } else {
                defaultSplashScreen = new CategoryHolder(this);
            }
            // The holder is installed, and its keep condition set, before super.onCreate and
            // before any content view exists.
            defaultSplashScreen.install();
            defaultSplashScreen.setKeepCondition(new ActionHandler(22));
        }
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492895, null, false);
        // missingId always holds the id being checked. If the first lookup fails, the exception
        // names it. If the second fails, it names the updated id.
        int missingId = 2131296606;
        if (J1_2.r(view, missingId) != null) {
            missingId = 2131296765;
            CircularProgressIndicator indicator = (CircularProgressIndicator) J1_2.r(view, missingId);
            if (indicator != null) {
                FrameLayout layout = (FrameLayout) view;
                binding = new CategoryHolder(layout, 24, indicator);
                setContentView(layout);
                FrameLayout root = (FrameLayout) binding.first;
                ActionHandler insetsHandler = new ActionHandler(23);
                // Makes sure the view compat state is initialised before the listener is set.
                WeakHashMap animatorMap = ViewCompatState.animatorMap;
                InsetsCompat.setInsetsListener(root, insetsHandler);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM){
                    Window window = this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(WindowHelpers.statusBarColor(this.getResources(), this.getTheme()));
                }
                HashMap cache = ShopCache.cache;
                // Three cases are possible. If the cache exists, the runnable is stored under
                // "MainActivity" and replaces any earlier entry. If there is no cache and the flag
                // is true, it runs now. If there is no cache and the flag is false, nothing
                // happens.
                if (cache != null || ignoreSavedState) {
                    Runnable runnable = new DeferredAction(2);
                    if (cache == null) {
                        runnable.run();
                    } else {
                        cache.put("MainActivity", runnable);
                    }
                }
                // Returning here skips the throw below, which is reached only when one of the two
                // lookups returned null.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        A1_2.g("MainActivity", "onPause");
        super.onPause();
        // Hiding the progress indicator on pause stops it from still showing when the activity
        // resumes.
        hideProgress();
    }
}

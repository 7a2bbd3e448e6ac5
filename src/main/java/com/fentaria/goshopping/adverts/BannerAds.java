/*
 * Gives a banner view its ad unit list and retry timing. Both are read from AppPreferences setting
 * overrides with built-in defaults, and the second values are turned into milliseconds.
 */
package com.fentaria.goshopping.adverts;

import app.tasks.RemoteConfigStore;
import app.tasks.ConfigValue;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.RetryConfig;
import app.ads.BannerView;

import com.fentaria.goshopping.R;

import app.shopping.ui.AppPreferences;

import strings.StringHelper;

import java.util.HashMap;

public class BannerAds extends BannerView {
    public BannerAds(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String[] getAdUnits() {
        // A refresh period of zero picks the plain unit list. The default 60 gives 60000 ms, which
        // is not zero, so the list for refreshing units is used.
        return getResources().getStringArray(
                (AppPreferences.getLongOverride("banner_ad_refresh", 60L) * 1000L == 0L)
                        ? R.array.ad_unit_ids_banner
                        : R.array.ad_unit_ids_banner_with_refresh);
    }

    @Override
    public RetryConfig getConfig() {
        RetryConfig config = new RetryConfig();
        config.interval = 15000L;
        config.maxInterval = 15000L;
        boolean quickStart = false;
        config.backoff = false;
        config.delay = 60000L;
        // These three reads replace the values assigned just above; with no overrides they give
        // 15000, 60000 and 15000 ms.
        config.maxInterval = AppPreferences.getLongOverride("ads_response_timeout", 15L) * 1000L;
        config.delay = AppPreferences.getLongOverride("banner_ad_refresh", 60L) * 1000L;
        config.interval = AppPreferences.getLongOverride("banner_ad_retry_period", 15L) * 1000L;
        Boolean quickStartValue = Boolean.FALSE;
        HashMap values = AppPreferences.settingOverrides;
        if (values != null) {
            ConfigValue remoteValue = (ConfigValue) values.get("banner_ad_quick_start");
            if (remoteValue != null) {
                int source = remoteValue.source;
                // A value with source 0 counts as false. Otherwise its trimmed text must match the
                // true or the false pattern, or an IllegalArgumentException is thrown.
                if (source != 0) {
                    String text = (source == 0 ? "" : remoteValue.value).trim();
                    if (RemoteConfigStore.BOOLEAN_TRUE_PATTERN.matcher(text).matches()) {
                        quickStart = true;
                    } else if (!RemoteConfigStore.BOOLEAN_FALSE_PATTERN.matcher(text).matches()) {
                        throw new IllegalArgumentException(StringHelper.concat("[Value: ", text,
                                "] cannot be converted to a boolean."));
                    }
                }
                quickStartValue = quickStart;
            }
        }
        // backoff receives the quick-start flag, which is false when the override map or the key
        // is absent.
        config.backoff = quickStartValue;
        return config;
    }
}

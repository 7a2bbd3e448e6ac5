/*
 * Runs only for its onCreate, which Android calls while the app process starts. On API 28 and
 * later, a process whose name differs from the package name gets the WebView data directory suffix
 * set to its own name, so it does not share the main process's WebView data directory. Every path
 * returns true, and the data methods serve nothing.
 */
package com.fentaria.util;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.Objects;

public class WebViewInitProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName;
            try {
                processName = Application.getProcessName();
                Objects.requireNonNull(getContext());
                // The main process is named after the package and keeps the default directory.
                if (getContext().getPackageName().equals(processName)) {
                    return true;
                }
                // Secondary processes need their own WebView data directory
                WebView.setDataDirectorySuffix(processName);
                A1_2.g("WebViewInitProvider", "onCreate->suffix set for process: " + processName);
                return true;
            } catch (Exception e) {
                A1_2.j("WebViewInitProvider", "onCreate->failed to set WebView data directory suffix", e);
                return true;
            }

        }
        return true;
    }

    /**
     * The provider exposes no data: deletes and updates report zero rows and queries return null.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

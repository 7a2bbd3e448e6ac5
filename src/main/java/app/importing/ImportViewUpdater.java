/*
 * Shows the error view for a failed import, together with the close button. Mode 0 reveals the
 * read error view and any other mode the format error view; ImportTask uses 0 for an unreadable
 * file and 1 for unusable content.
 */
package app.importing;

import android.view.View;

import com.fentaria.goshopping.ImportActivity;

import callbacks.AdCallback;

public final class ImportViewUpdater implements Runnable {
    public final int mode;
    public final AdCallback host;

    public ImportViewUpdater(AdCallback host, int mode) {
        this.mode = mode;

        this.host = host;
    }

    @Override
    public final void run() {
        ImportActivity activity;

        if (this.mode != 0) {
            activity = (ImportActivity) this.host.activity;

            activity.binding.formatErrorView.setVisibility(View.VISIBLE);
        } else {
            activity = (ImportActivity) this.host.activity;

            activity.binding.readErrorView.setVisibility(View.VISIBLE);
        }

        activity.binding.closeButton.setVisibility(View.VISIBLE);
    }
}

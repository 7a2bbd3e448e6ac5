/*
 * Drives a two-step confirmation through dialog buttons chosen by mode. Mode 0 opens a second
 * dialog whose yes and no buttons get new listeners in modes 1 and 2. Mode 1 hides the request
 * menu group, clears Analytics.lastRequest and shows a reset-success message. Mode 2 and any other
 * mode hand the activity to Analytics.finishRequest.
 */
package app.shopping.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.analytics.Analytics;
import app.requests.PendingRequest;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ConfirmDialogListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                DialogBuilder builder = new DialogBuilder(activity, false);
                builder.setTitle(R.string.confirm_not_automatically_send_title);
                builder.setMessage(R.string.confirm_not_automatically_send);
                builder.setPositiveButton(R.string.yes, new ConfirmDialogListener(activity, 1));
                builder.setNegativeButton(R.string.no, new ConfirmDialogListener(activity, 2));
                builder.build().show();
                return;
            }
            case 1: {
                // The menu step needs a pending request whose fragment is a MainView; without a
                // pending request it is skipped, yet lastRequest is still cleared and the message
                // still shown.
                if (Analytics.pendingRequest != null) {
                    ((MaterialToolbar) ((MainView) Analytics.pendingRequest.fragment).toolbarState.values)
                            .getMenu().setGroupVisible(R.id.groupRequest, false);
                }
                Analytics.lastRequest = null;
                // The message is anchored to the activity's main view, so that view must exist in
                // the current layout.
                PendingRequest.make(activity.findViewById(R.id.main),
                        R.string.request_reset_success, -1).show();
                return;
            }
            case 2: {
                Analytics.finishRequest(activity);
                return;
            }
            default: {
                Analytics.finishRequest(activity);
            }
        }
    }
}

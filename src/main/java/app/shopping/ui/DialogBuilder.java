/*
 * Assembles an alert dialog from two inflated layouts: a header with two icons and a title, and a
 * scroll view holding the message text, which is the dialog's content until setCustomView replaces
 * it. Setters write into the AlertBuilder's params or the header views, and build() then installs
 * the header as the custom title, creates the dialog and wires the icon in header.x when it is
 * visible. For cancelable builders with a custom view, build also creates a FormController
 * overlay; views passed to addOverlayEntry before that are queued in pendingViews and replayed
 * into it, later ones go straight to it.
 */
package app.shopping.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.WindowHelpers;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.J1_2;

import java.util.HashMap;
import java.util.Map;

import app.alert.AlertBuilder;
import app.bindings.ScrollBinding;
import app.listeners.ClickListener;
import app.dialog.AlertParams;
import f.f_2;
import app.ui.FormController;
import app.shopping.MessageStyler;

public final class DialogBuilder {
    public final AlertBuilder builder;
    public final ScrollBinding scrollBinding;
    public final boolean cancelable;
    public final jd headerBinding;

    /**
     * Stays null until build() runs with cancelable set and a custom view; while null,
     * addOverlayEntry queues into pendingViews.
     */
    public FormController overlayState = null;
    public final HashMap<View, Integer> pendingViews = new HashMap<>();
    public View customView = null;
    /**
     * Starts as the error-dialog title and is replaced by setTitle; build reads it only to get the
     * overlay's title string.
     */
    public int titleRes = R.string.errorDialogTitle;

    /**
     * Each required header view is looked up in turn, with missingId updated before each check, so
     * the exception at the end names the first one that is absent and no builder is ever returned
     * with a partial header.
     */
    public DialogBuilder(Context context, boolean cancelable) {
        this.cancelable = cancelable;

        LayoutInflater inflater = LayoutInflater.from(context);
        View headerView = inflater.inflate(R.layout.dialog_title, null, false);
        int missingId = 2131296337;
        ImageView closeIcon = (ImageView) J1_2.r(headerView, 2131296337);
        if (closeIcon != null) {
            missingId = 2131296338;
            ImageView headerIcon = (ImageView) J1_2.r(headerView, 2131296338);
            if (headerIcon != null) {
                missingId = 2131296339;
                TextView titleView = (TextView) J1_2.r(headerView, 2131296339);
                if (titleView != null) {
                    headerBinding = new jd((LinearLayout) headerView, closeIcon, headerIcon, titleView, 26);

                    View scrollView = inflater.inflate(R.layout.dialog_scrollview, null, false);
                    TextView messageView = (TextView) J1_2.r(scrollView, 2131296649);
                    // The message view is checked separately because it lives in the second
                    // layout; its absence throws with that view's resource name.
                    if (messageView == null) {
                        String resourceName = scrollView.getResources().getResourceName(2131296649);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    ScrollView scroll = (ScrollView) scrollView;
                    scrollBinding = new ScrollBinding(scroll, messageView);
                    // On API 23 and higher the scroll indicators are shown through WindowHelpers
                    // and the vertical scroll bar is turned off; older versions keep the default
                    // scroll bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        WindowHelpers.showScrollIndicators(scroll);
                        scroll.setVerticalScrollBarEnabled(false);
                    }
                    this.builder = new AlertBuilder(context);
                    // The scroll view is the default content, so a message set through setMessage
                    // shows unless setCustomView runs later.
                    builder.params.view = scroll;
                    return;
                }
            }
        }
        String resourceName = headerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public f_2 build() {
        jd header = headerBinding;
        TextView title = (TextView) header.z;
        int titleRes = this.titleRes;
        LinearLayout layout = (LinearLayout) header.w;

        AlertBuilder builder = this.builder;
        builder.params.customTitle = layout;
        f_2 dialog = builder.create();
        
        ImageView closeButton = (ImageView) header.x;
        // Only a visible icon is tinted with the title's current text colour and given a
        // ClickListener bound to the created dialog; showIcon is one way to make it visible.
        if (closeButton.getVisibility() == View.VISIBLE) {
            ImageView close = (ImageView) header.x;
            close.setColorFilter(title.getCurrentTextColor());
            close.setOnClickListener(new ClickListener(dialog, 7));
        }

        // Non-cancelable builders, or ones without a custom view, create no overlay, and anything
        // queued in pendingViews is not used.
        if (cancelable && customView != null) {
            String titleString = dialog.getContext().getString(titleRes);
            overlayState = new FormController("ExtendedDialog", customView,
                    new app.actions.ColorAction(title, titleString, dialog, 5));
            HashMap<View, Integer> views = pendingViews;
            if (!views.isEmpty()) {
                for (Map.Entry<View, Integer> entry :
                        views.entrySet()) {
                    // pendingViews is not cleared after the replay, so a second build() call
                    // replays the same entries into a new FormController.
                    overlayState.trackIdValue(entry.getKey(), entry.getValue());
                }
            }
        }
        return dialog;
    }

    public void showIcon() {
        ((ImageView) headerBinding.x).setVisibility(View.VISIBLE);
    }

    /**
     * Before build this queues the view with its role; because pendingViews is keyed by view,
     * registering the same view twice keeps the later role.
     */
    public void addOverlayEntry(View view, int role) {
        FormController state = overlayState;
        if (state == null) {
            pendingViews.put(view, role);
        } else {
            state.trackIdValue(view, role);
        }
    }

    /**
     * The text is styled through MessageStyler onto the scroll view's TextView rather than stored
     * in the alert params.
     */
    public void setMessage(int message) {
        new MessageStyler((TextView) scrollBinding.messageView)
                .apply(scrollBinding.messageView.getContext().getText(message));
    }

    public void setNegativeButton(int text, DialogInterface.OnClickListener clickListener) {
        AlertParams params = builder.params;
        params.negativeText = params.context.getText(text);
        params.negativeListener = clickListener;
    }

    public void setPositiveButton(int text, DialogInterface.OnClickListener clickListener) {
        AlertParams params = builder.params;
        params.positiveText = params.context.getText(text);
        params.positiveListener = clickListener;
    }

    /**
     * Besides showing and focusing the title, it records the resource id so build can resolve the
     * same string for the overlay.
     */
    public void setTitle(int value) {
        jd header = headerBinding;
        ((TextView) header.z).setVisibility(View.VISIBLE);
        TextView view = (TextView) header.z;
        titleRes = value;
        view.setText(value);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    /**
     * Setting a custom view replaces the scroll view as dialog content and, on a cancelable
     * builder, makes build create the overlay.
     */
    public void setCustomView(View view) {
        customView = view;
        builder.params.view = view;
    }

}

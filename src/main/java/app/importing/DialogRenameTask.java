/*
 * Finishes a list-rename dialog or reports its failure, chosen by mode. Mode 0 dismisses the
 * dialog, copies the entered text into the list's label, posts an ItemOrderTask in mode 0 to store
 * the list, shows the new label and records analytics event 9. Any other mode shows an error
 * string resource on the holder.
 */
package app.importing;

import android.content.DialogInterface;
import android.widget.TextView;

import com.fentaria.goshopping.MainActivity;
import com.google.android.gms.internal.ads.Xt;

import app.analytics.Analytics;
import app.shopping.ui.ListEditFragment;
import consent.DialogHolder;

public final class DialogRenameTask implements Runnable {
    public final int mode;
    public final DialogHolder target;

    public DialogRenameTask(DialogHolder holder, int i) {
        this.mode = i;
        this.target = holder;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ((DialogInterface) this.target.base).dismiss();
                ListEditFragment fragment = (ListEditFragment) this.target.appInfo;
                fragment.viewModel.list.label = (String) this.target.host;
                Xt.b().post(new ItemOrderTask(fragment.viewModel, 0));
                ((TextView) fragment.binding.nameView).setText(fragment.viewModel.list.label);
                Analytics.logEvent(MainActivity.instance, 9);
                return;
            default:
                this.target.showError(2131886381);
                return;
        }
    }
}

package app.shopping;

import android.app.Activity;
import android.content.DialogInterface;

import com.fentaria.goshopping.MainActivity;

import app.shopping.ui.ListEditFragment;
import app.shopping.ui.ShopFragment;

import java.util.ArrayDeque;

/**
 * kind selects the dismiss behavior: 0 is activity, 1 is list edit, and any other value is shop.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;

                ArrayDeque pending = BaseDialog.queue;
                // Completes the oldest queued BaseActivity entry, if any, before showing the next
                // one.
                if (!pending.isEmpty()) {
                    ((BaseDialog) pending.removeFirst()).onComplete();
                }
                BaseDialog.showNext(activity);

            }
            break;
            case 1:
                // Dismissing a new list's dialog without a name leaves the screen; the same applies
                // to the shop case below. The name is set before the dialog closes, while the id
                // comes from a store on the background thread that may not have run yet.
                if (((ListEditFragment) target).viewModel.list.label == null) {
                    MainActivity.instance.getOnBackPressedDispatcher().onBackPressed();

                }
                break;
            default:
                if (((ShopFragment) target).viewModel.shop.label == null) {
                    MainActivity.instance.getOnBackPressedDispatcher().onBackPressed();

                }
                break;


        }
    }
}

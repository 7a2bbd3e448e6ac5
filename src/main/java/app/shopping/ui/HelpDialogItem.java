/*
 * Help dialog entry that builds a dialog with a fixed title and, as its message, the id given at
 * construction, with an icon shown.
 */
package app.shopping.ui;

import android.app.Activity;

import app.shopping.BaseDialog;

import com.fentaria.goshopping.MainActivity;

import f.f_2;

public final class HelpDialogItem extends BaseDialog {

    public final int dialogId;

    public HelpDialogItem(int id) {
        super("Help");
        dialogId = id;
    }

    @Override
    public final f_2 create(Activity activity) {
        // The builder uses MainActivity.instance; the activity argument is not used.
        DialogBuilder builder = new DialogBuilder(MainActivity.instance, false);
        builder.setTitle(2131886265);
        // dialogId is handed to the builder as the message.
        builder.setMessage(dialogId);
        builder.showIcon();
        return builder.build();
    }
}

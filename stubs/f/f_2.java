package f;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for the code's shrunk name of AppCompat's AlertDialog: d is getButton. */
public class f_2 extends AlertDialog {
    public f_2(Context context) {
        super(context);
    }

    public final Button d(int whichButton) {
        return getButton(whichButton);
    }
}

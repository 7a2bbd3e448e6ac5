package dialogbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fentaria.goshopping.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of the name and colour dialog of a shop or a category. */
public final class DialogItemBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    public DialogItemBinding(LinearLayout container, ImageView icon, TextInputEditText inputField, TextInputLayout inputLayout) {
        this.container = container;
        this.icon = icon;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public static DialogItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params of the XML root are dropped.
        View view = inflater.inflate(R.layout.dialog_name_color, null, false);
        // findViewById gives null for an id missing from dialog_name_color, and the binding would
        // hold that null.
        return new DialogItemBinding((LinearLayout) view, view.findViewById(R.id.color_icon),
                view.findViewById(R.id.name_input), view.findViewById(R.id.name_layout));
    }
}

package widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.radiobutton.MaterialRadioButton;

/** Stand-in for Material's MaterialRadioButton under the name the code extends. */
public class ThemedRadioButton extends MaterialRadioButton {
    public ThemedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

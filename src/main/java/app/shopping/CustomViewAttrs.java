package app.shopping;

import com.fentaria.goshopping.R;

/**
 * Abstract with only static fields, so it is never instantiated.
 */
public abstract class CustomViewAttrs {
    /** Index order: padding, scale, text, text colour, text size. */
    public static final int[] checkBoxAttrs = R.styleable.ScalableCheckBox;
    public static final int[] switchAttrs = R.styleable.ScalableSwitch;
}

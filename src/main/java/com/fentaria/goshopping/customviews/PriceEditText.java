package com.fentaria.goshopping.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public class PriceEditText extends TextInputEditText {

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return integer number of cents, rounded, or null when the field is empty.
     */
    public Long get() {
        // Rounds to whole cents, so "1.235" becomes 124. Text that is not a number throws
        // NumberFormatException.
        return (getText() == null || getText().length() == 0) ? null : Math.round(Double.parseDouble(getText().toString()) * 100);
    }

    public void set(Long value) {
        // Locale.ENGLISH keeps the decimal point, so get can parse the text again. A negative
        // amount has one sign in front, e.g. -50 gives "-0.50".
        setText(value == null ? "" : String.format(Locale.ENGLISH, "%s%d.%02d", value < 0 ? "-" : "", Math.abs(value / 100), Math.abs(value % 100))); // value/100 is the whole units, value%100 the remaining cents
    }
}

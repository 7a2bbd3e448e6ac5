/*
 * Shows a cent amount as text, prefixed by the default locale's currency symbol. The symbol is
 * worked out once and cached in a static field.
 */
package com.fentaria.goshopping.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.Currency;
import java.util.Locale;

import text.BaseTextView;

public class PriceTextView extends BaseTextView {

    public static String currencySymbol;

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String getCurrencySymbol() {
        if (currencySymbol != null) return currencySymbol;
        else {
            // Set to empty before the lookup, so a failure is cached as the empty symbol and never
            // retried. One such failure is a default locale without a supported country.
            currencySymbol = "";
            try {
                Currency currency = Currency.getInstance(Locale.getDefault());
                if (currency != null) {
                    currencySymbol = currency.getSymbol();
                }
            } catch (Exception e) {
                A1_2.j("PriceTextView", "getCurrencySymbol exception", e);
            }
            return currencySymbol;
        }
    }

    /**
     * @param value penny value, e.g. 123 for 1.23
     */
    public void set(long value) {
        // For example, 123 gives the symbol, a space and "1.23", while -5 gives "-0.05".
        setText(getCurrencySymbol() + " " + String.format(Locale.ENGLISH, "%s%d.%02d", value < 0 ? "-" : "", Math.abs(value / 100), Math.abs(value % 100))); // value/100 is the whole units, value%100 the remaining cents
    }
}

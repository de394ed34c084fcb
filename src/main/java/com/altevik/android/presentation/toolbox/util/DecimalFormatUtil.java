/*
 * Shared DecimalFormat instances configured in instance initializers. The first two force '.' as
 * the decimal separator while keeping the default locale's other symbols.
 */
package com.altevik.android.presentation.toolbox.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class DecimalFormatUtil {
    /**
     * Up to two fraction digits with no trailing zeros: 3.456 becomes 3.46 and 3.0 becomes 3.
     */
    public static DecimalFormat fmt = new DecimalFormat("0") {{
        final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
        otherSymbols.setDecimalSeparator('.');
        setDecimalFormatSymbols(otherSymbols);
        setDecimalSeparatorAlwaysShown(false);
        setMaximumFractionDigits(2);
    }};

    /**
     * Always exactly two fraction digits: 3 becomes 3.00 and 3.456 becomes 3.46.
     */
    public static DecimalFormat fmt00 = new DecimalFormat("0") {{
        final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
        otherSymbols.setDecimalSeparator('.');
        setDecimalFormatSymbols(otherSymbols);
        setDecimalSeparatorAlwaysShown(false);
        setMaximumFractionDigits(2);
        setMinimumFractionDigits(2);
    }};

    /**
     * Uses the default-locale pattern with no fraction digits, so 3.6 becomes 4 under the default
     * half-even rounding.
     */
    public static DecimalFormat fmtNonZero = new DecimalFormat() {{
        setDecimalSeparatorAlwaysShown(false);
        setMaximumFractionDigits(0);
    }};
}

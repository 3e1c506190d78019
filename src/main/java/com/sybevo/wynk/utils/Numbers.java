/*
 * pt-BR number checks and currency formatting that share one static currency NumberFormat. Both
 * greaterThanZero overloads return false, rather than throwing, on null or unparseable input.
 */
package com.sybevo.wynk.utils;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class Numbers {

    public static Locale localePT_BR = new Locale("pt", "BR");
    public static NumberFormat numberFormat = NumberFormat.getCurrencyInstance(localePT_BR);

    /**
     * intValue truncates first, so 0.5 is not counted as greater than zero.
     */
    public static Boolean greaterThanZero(Number value) {
        try {
            return value.intValue() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static Boolean greaterThanZero(String value) {
        try {
            return Double.valueOf(value) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatPT_BR(Object value) {
        return numberFormat.format(value);
    }

    public static String formatPT_BR(String value) {
        return numberFormat.format(Double.parseDouble(value));
    }

}

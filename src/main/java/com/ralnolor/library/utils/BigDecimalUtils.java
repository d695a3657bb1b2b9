package com.ralnolor.library.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic on decimal text. Null, empty or non-numeric text counts as zero.
 */
public class BigDecimalUtils {

    private static BigDecimal toDecimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The value rounded half-up to scale decimals, e.g. ("12.345", 2) gives "12.35" and (null, 2)
     * gives "0.00".
     */
    public static String getMoneyValue(String value, int scale) {
        return toDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * -1, 0 or 1 as the first value is less than, equal to or greater than the second.
     */
    public static int compareTo(String first, String second) {
        return toDecimal(first).compareTo(toDecimal(second));
    }
}

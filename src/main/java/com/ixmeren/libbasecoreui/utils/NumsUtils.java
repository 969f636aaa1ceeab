/*
 * Rounds a double to two decimals with half-up rounding.
 */
package com.ixmeren.libbasecoreui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumsUtils {
    /**
     * 保留两位小数，四舍五入
     */
    public static double formatTwoDecimal(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored just below, rounds
        // to 2.67.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}

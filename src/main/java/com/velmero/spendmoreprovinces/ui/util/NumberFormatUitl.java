/*
 * Formats a price with exactly two decimals from the double's shortest decimal text; for example,
 * 3.5 becomes "3.50".
 */
package com.velmero.spendmoreprovinces.ui.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUitl {

    /**
     * 金额保留两位小数
     */
    public static String formatPrice(double price) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(new BigDecimal(String.valueOf(price)));
    }
}

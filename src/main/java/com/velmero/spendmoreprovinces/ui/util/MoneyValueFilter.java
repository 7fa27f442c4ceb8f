/*
 * Limits an amount field to unsigned decimal input with at most two digits after the point.
 * DigitsKeyListener filters the edit first, then the text the edit would produce is checked.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 金额输入：只能输入数字和一个小数点，小数点后最多两位，以小数点开头时补0
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private static final int DIGITS = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // If the parent changed the input, the checks below use its output instead of the original
        // slice.
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        if (len == 0) {
            return out;
        }
        // Typing "." at the start gives "0." instead.
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // Rebuilt text such as "12.345" has three digits after the point, so the empty replacement
        // rejects the edit.
        if (dot >= 0 && result.length() - dot - 1 > DIGITS) {
            return "";
        }
        return out;
    }
}

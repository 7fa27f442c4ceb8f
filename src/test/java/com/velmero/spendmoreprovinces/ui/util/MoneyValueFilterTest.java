/*
 * Checks under Robolectric that the money filter on an Editable keeps typed input to digits, one
 * dot and two decimals. Keys are fed one character at a time, and each case asserts the text that
 * results.
 */
package com.velmero.spendmoreprovinces.ui.util;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class MoneyValueFilterTest {

    /**
     * Appends one character per call, so the filter judges each key as its own edit, as typing
     * would, rather than one pasted string.
     */
    private static Editable type(Editable e, String keys) {
        for (char c : keys.toCharArray()) {
            e.append(c);
        }
        return e;
    }

    private static Editable field() {
        Editable e = new SpannableStringBuilder();
        e.setFilters(new InputFilter[]{new MoneyValueFilter()});
        return e;
    }

    @Test
    public void typedMoneyKeepsDigitsOneDotAndTwoDecimals() {
        assertEquals("12.34", type(field(), "12.345").toString());
        assertEquals("0.5", type(field(), ".5").toString());
        // For "1.2.3", the second dot is dropped and the final 3 becomes the second decimal, which
        // gives 1.23.
        assertEquals("1.23", type(field(), "1.2.3").toString());
        assertEquals("12", type(field(), "1a-2").toString());
        Editable e = type(field(), "12.34");
        // A digit inserted in front of a value that already has two decimals must still be kept,
        // so the decimal limit may not block digits before the dot.
        e.insert(0, "5");
        assertEquals("512.34", e.toString());
    }
}

/*
 * Masks the middle four digits of an 11-character phone number. Any other length, null, or a
 * string that is not all digits comes back unchanged.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.text.TextUtils;

public class EncryptUtil {

    /**
     * 手机号中间四位打码：138****8000
     */
    public static String mobileEncrypt(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return mobile;
        }
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}

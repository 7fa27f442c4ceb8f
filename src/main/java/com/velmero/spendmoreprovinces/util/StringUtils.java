/*
 * Stateless helpers for trimming and rounding decimals, clipboard access through the application
 * context, phone-number checks, URL encoding and HmacMD5 signing.
 */
package com.velmero.spendmoreprovinces.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.velmero.spendmoreprovinces.MyApplication;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 去掉小数末尾的0，如 12.50 -> 12.5，12.00 -> 12
     */
    public static String remove0(String s) {
        // Only strings with a dot after the first character change: "100" stays "100" and "0.10"
        // becomes "0.1".
        if (s != null && s.indexOf(".") > 0) {
            // Anchored at the end, this strips the whole run of trailing zeros; a dot left bare is
            // removed by the next line.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static double formatDouble(double d) {
        // Going through String.valueOf rounds the printed decimal: 2.675 becomes 2.68. new
        // BigDecimal(2.675) would hold 2.67499… and round to 2.67.
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static String formatDouble(String s) {
        // A string that is not a number makes BigDecimal throw NumberFormatException.
        return new BigDecimal(s).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 截取两位小数（不四舍五入）
     */
    public static String formatDoubleInterception(double d) {
        // DOWN truncates toward zero: 1.239 gives "1.23" and -1.239 gives "-1.23".
        return new BigDecimal(String.valueOf(d)).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static ClipboardManager getClipboard() {
        return (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 复制到剪贴板
     */
    public static void setTextJqb(String text) {
        getClipboard().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 获取剪贴板内容
     */
    public static String getClipContent() {
        ClipboardManager clipboard = getClipboard();
        // Returns null when there is no clip or the clip has no items.
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns URI or intent items into text.
        CharSequence text = clipData.getItemAt(0).coerceToText(MyApplication.getInstance());
        return text == null ? null : text.toString();
    }

    /**
     * 清空剪贴板
     */
    public static void clearClipboard() {
        // Sets an empty clip rather than removing it, so getClipContent returns "" afterwards
        // rather than null.
        getClipboard().setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /**
     * 是否是手机号
     */
    public static boolean isMobileNO(String mobile) {
        // Eleven digits in all: a 1, then 3 through 9, then nine more digits.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * UTF-8编码
     */
    public static String toUtf8(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * 链接转义（空格转为%20）
     */
    public static String urlEscape(String s) {
        // URLEncoder writes spaces as "+" and a literal plus as "%2B", so only spaces change here:
        // "a b+c" becomes "a%20b%2Bc".
        return toUtf8(s).replace("+", "%20");
    }

    /**
     * HmacMD5 签名（小写十六进制）
     */
    public static String getHmacMd5Str(String s, String key) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacMD5"));
            byte[] bytes = mac.doFinal(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff and formatting with %02x gives two lowercase hex digits per
                // byte, so the 16-byte MD5 MAC becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            // Any failure returns an empty string rather than throwing.
            return "";
        }
    }
}

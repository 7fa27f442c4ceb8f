/*
 * Thin wrappers over android.util.Log that print only while isDebug is true, so by default nothing
 * is logged. d and the one-argument e use the fixed app tag.
 */
package com.velmero.spendmoreprovinces.util;

import android.util.Log;

/**
 * 日志
 */
public class MyLog {

    //调试模式：打印日志，启动时可切换运行环境
    public static boolean isDebug = false;

    private static final String TAG = "spendmoreprovinces";

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, Throwable throwable) {
        if (isDebug) {
            // String.valueOf turns a null message into "null"; passing the throwable appends its
            // stack trace.
            Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
        }
    }
}

/*
 * Process-wide uncaught-exception handler that logs each crash through MyLog and then passes it on
 * to the handler installed before it.
 */
package com.velmero.spendmoreprovinces.util;

import android.content.Context;

/**
 * 捕获程序崩溃日志
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Without this check, a second init would store this object as its own predecessor, and
        // uncaughtException would call itself again and again.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {  //再次初始化时不把自己当作默认处理器
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        MyLog.e("CrashHandler", throwable);
        // With no earlier handler, the crash is only logged, and only while MyLog.isDebug is true.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}

/*
 * Otto bus that delivers each post on the main thread: immediately when already there, otherwise
 * through a main-looper Handler.
 */
package com.velmero.spendmoreprovinces.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * 在主线程分发事件
 */
public class AndroidBus extends Bus {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call reaches Bus.post directly; a plain post call here
                    // would re-enter this override.
                    AndroidBus.super.post(event);
                }
            });
        }
    }
}

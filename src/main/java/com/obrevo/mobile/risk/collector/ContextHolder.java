/*
 * Lazily fetches and caches the application Context by reflectively calling
 * ActivityThread.currentApplication on first use.
 */
package com.obrevo.mobile.risk.collector;

import android.content.Context;

final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    static Context getContext() {
        if (context == null) {
            // Any reflection failure leaves context null, so a later call retries.
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return context;
    }
}

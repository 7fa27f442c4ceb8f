/*
 * Shows short toasts through the application context. The previous toast is cancelled so a new
 * message replaces it instead of waiting in line, and empty text is ignored.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.velmero.spendmoreprovinces.MyApplication;

public class ToastUtil {
    private static Toast toast;

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}

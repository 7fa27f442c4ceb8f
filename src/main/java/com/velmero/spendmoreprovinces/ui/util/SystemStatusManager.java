/*
 * Makes an activity's status bar coloured and lets page content draw beneath it. In mode 1 on
 * Android M and later it also switches the bar to dark icons.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容画到状态栏下面（页面自己用状态栏高度留出顶部），
 * mode 1 状态栏深色图标，mode 2 浅色图标
 */
public class SystemStatusManager {
    private final Activity mActivity;

    public SystemStatusManager(Context context) {
        // The context must be an Activity; any other Context fails this cast.
        mActivity = (Activity) context;
    }

    public void setTranslucentStatus(int colorRes, int mode) {
        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mActivity.getResources().getColor(colorRes));
        // Only mode 1 on API 23+ clears the translucent flag and uses layout flags instead,
        // keeping content under the bar while LIGHT_STATUS_BAR darkens the icons; other modes
        // leave the bar translucent.
        if (mode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

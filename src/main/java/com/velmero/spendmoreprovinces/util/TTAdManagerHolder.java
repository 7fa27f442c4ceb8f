/*
 * Starts the ad SDK with a fixed app id and display name and exposes the SDK's shared ad manager;
 * once the first init call has run, sInit makes later calls do nothing.
 */
package com.velmero.spendmoreprovinces.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告 SDK 初始化与获取
 */
public class TTAdManagerHolder {

    private static final String APP_ID = "spendmoreprovinces";

    private static boolean sInit;

    /**
     * Neither calls init nor checks sInit.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .appName("多花多省")
                    .build());
            sInit = true;
        }
    }
}

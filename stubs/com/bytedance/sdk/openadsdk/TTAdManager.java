// Stand-in for Pangle ads (com.bytedance.sdk.openadsdk): written from this app's callers; plain stand-in: the ad service is absent here.
// The TTAdNative it creates reports onError on the main thread: no ad is ever loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(-1, "ad service not available");
                    }
                });
            }
        };
    }
}

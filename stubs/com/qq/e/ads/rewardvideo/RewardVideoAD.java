// Stand-in for GDT ads (com.qq.e): written from this app's callers; plain stand-in: the ad service is absent here.
// loadAD reports onError on the main thread: no ad is ever loaded.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(-1, "ad service not available"));
            }
        });
    }

    public void showAD() {
    }
}

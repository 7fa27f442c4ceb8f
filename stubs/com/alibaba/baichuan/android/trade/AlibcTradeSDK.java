// Stand-in for Alibaba Baichuan 4.x (com.alibaba.baichuan): written from this app's callers; plain stand-in: the Taobao trade/login service is absent here.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "Baichuan SDK not available");
            }
        });
    }
}

// Stand-in for Alibaba Baichuan 4.x (com.alibaba.baichuan): written from this app's callers; plain stand-in: the Taobao trade/login service is absent here.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;

import java.util.Map;

public class AlibcTrade {

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, Object taokeParams, Map<String, String> trackParams,
                                 final AlibcTradeCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Never opens the URL: it always reports failure with code -1 on the main thread,
                // unlike Baichuan, which opens the page.
                callback.onFailure(-1, "Baichuan SDK not available");
            }
        });
    }
}

// Stand-in for Alibaba Baichuan 4.x (com.alibaba.baichuan): written from this app's callers; plain stand-in: the Taobao trade/login service is absent here.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}

/*
 * Native methods exposed to a fuel-station H5 page through a WebView JavaScript bridge. The page
 * can store one request-header key/value pair, and native code reads it back through getKey and
 * getValue. The page can also ask the device's map app to navigate to a destination.
 */
package com.velmero.spendmoreprovinces.ui.car;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.velmero.spendmoreprovinces.ui.util.ToastUtil;

/**
 * 加油H5（window.czb）调用的原生方法：保存H5要求带上的请求头、导航到油站
 */
public class CustomNavigationJsObject {
    /**
     * Kept only to start the map activity from startNavigate.
     */
    private Context mContext;
    private String key;
    private String value;

    public CustomNavigationJsObject(Context context) {
        this.mContext = context;
    }

    /**
     * H5设置之后每次加载页面要带的请求头
     */
    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        // Only the latest pair is kept, so a second call overwrites the first; both stay null
        // until the page calls this. JavascriptInterface methods run on the WebView's JavaScript
        // thread, not the UI thread.
        this.key = key;
        this.value = value;
    }

    /**
     * 打开地图应用导航到油站
     */
    @JavascriptInterface
    public void startNavigate(String startLat, String startLng, String endLat, String endLng) {
        try {
            // The destination is used as both the map point and the query, e.g. endLat "30.1" and
            // endLng "120.2" give geo:30.1,120.2?q=30.1,120.2.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + endLat + "," + endLng + "?q=" + endLat + "," + endLng));
            // NEW_TASK is required when the stored context is not an Activity, otherwise
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("未安装地图应用");
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Keeps a single client for Marco.API_VIDEO_SHOP, created on the first getInstance call and
 * recreated when that URL changes. The swap does not cancel requests still in flight on the old
 * instance.
 */
package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.util.Marco;

/**
 * 抖货接口 (trill, config/qqgroup)
 */
public class APIVideoShopUtil extends ApiClient {

    private static APIVideoShopUtil instance;

    public static synchronized APIVideoShopUtil getInstance() {
        //切换运行环境后重新创建
        if (instance == null || !instance.baseUrl.equals(Marco.API_VIDEO_SHOP)) {
            instance = new APIVideoShopUtil(Marco.API_VIDEO_SHOP);
        }
        return instance;
    }

    private APIVideoShopUtil(String baseUrl) {
        super(baseUrl);
    }
}

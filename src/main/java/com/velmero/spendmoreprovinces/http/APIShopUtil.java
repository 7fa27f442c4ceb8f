/*
 * Shared client for the Marco.API_SHOP base URL. getInstance is synchronized on the class and
 * rebuilds the client whenever the stored URL no longer equals the current value, which discards
 * its OkHttpClient and cached proxies.
 */
package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.util.Marco;

/**
 * 商城接口 (goods, order, user, feed, news ...)
 */
public class APIShopUtil extends ApiClient {

    private static APIShopUtil instance;

    public static synchronized APIShopUtil getInstance() {
        //切换运行环境后重新创建
        if (instance == null || !instance.baseUrl.equals(Marco.API_SHOP)) {
            instance = new APIShopUtil(Marco.API_SHOP);
        }
        return instance;
    }

    private APIShopUtil(String baseUrl) {
        super(baseUrl);
    }
}

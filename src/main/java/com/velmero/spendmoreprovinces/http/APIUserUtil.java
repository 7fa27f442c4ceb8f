/*
 * Lazily created client bound to Marco.API_USER. Each getInstance call compares the held baseUrl
 * with that field; on a mismatch it builds a fresh client with new timeouts and no cached proxies.
 */
package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.util.Marco;

/**
 * 用户中心接口 (Fans, Settings, Coupon, goldenmouse, Message ...)
 */
public class APIUserUtil extends ApiClient {

    private static APIUserUtil instance;

    public static synchronized APIUserUtil getInstance() {
        //切换运行环境后重新创建
        if (instance == null || !instance.baseUrl.equals(Marco.API_USER)) {
            instance = new APIUserUtil(Marco.API_USER);
        }
        return instance;
    }

    private APIUserUtil(String baseUrl) {
        super(baseUrl);
    }
}

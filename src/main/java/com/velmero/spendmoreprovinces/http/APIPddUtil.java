/*
 * Holds one shared client for Marco.API_PDD. The synchronized getInstance replaces it when that
 * URL differs from the one it was built with, and the replacement starts with a new OkHttpClient
 * and an empty proxy cache.
 */
package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.util.Marco;

/**
 * 淘客接口 (pdd, taobao, jd, third/orders, 收藏与足迹)
 */
public class APIPddUtil extends ApiClient {

    private static APIPddUtil instance;

    public static synchronized APIPddUtil getInstance() {
        //切换运行环境后重新创建
        if (instance == null || !instance.baseUrl.equals(Marco.API_PDD)) {
            instance = new APIPddUtil(Marco.API_PDD);
        }
        return instance;
    }

    private APIPddUtil(String baseUrl) {
        super(baseUrl);
    }
}

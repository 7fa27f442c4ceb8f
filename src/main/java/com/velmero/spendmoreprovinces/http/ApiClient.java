/*
 * Common base for the per-service clients. Each instance builds its own OkHttpClient and a
 * Retrofit that converts bodies with Gson and adapts calls to RxJava2 types. getProxy wraps every
 * service interface Retrofit creates in a JDK dynamic proxy and passes this client, as
 * IGlobalManager, to its ProxyHandler. exitLogin delegates to the application's logout, and
 * stopAllRequest cancels calls on this client's own dispatcher.
 */
package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.http.proxy.ProxyHandler;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 各接口客户端共用：Retrofit(Gson + RxJava2) 与包装在 ProxyHandler 中的服务代理
 */
abstract class ApiClient implements IGlobalManager {

    /**
     * Package-private so subclass getInstance methods can compare it with the current environment
     * URL.
     */
    final String baseUrl;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Timeouts are 15 seconds to connect and 20 seconds each for reads and writes.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Retrofit's baseUrl rejects a malformed URL with an exception, so a bad environment value
        // fails here in the constructor.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    //同一个代理（和它的token刷新状态）给所有请求共用；ProxyHandler 的 Handler 需在主线程创建
    private final Map<Class<?>, Object> proxies = new HashMap<>();

    /**
     * Synchronized so that concurrent first requests for one interface yield a single cached
     * proxy.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getProxy(Class<T> tClass) {
        Object proxy = proxies.get(tClass);
        if (proxy == null) {
            // On the first request for an interface, Retrofit builds the real implementation,
            // which is wrapped so every method call passes through ProxyHandler. Later calls with
            // the same Class return that same proxy object.
            T t = retrofit.create(tClass);
            proxy = Proxy.newProxyInstance(tClass.getClassLoader(), new Class<?>[]{tClass}, new ProxyHandler(t, this));
            proxies.put(tClass, proxy);
        }
        return (T) proxy;
    }

    @Override
    public void exitLogin() {
        MyApplication.getInstance().logout();
    }

    @Override
    public void stopAllRequest() {
        // Cancels queued and running calls on this client's dispatcher only; the other service
        // clients keep theirs.
        okHttpClient.dispatcher().cancelAll();
    }
}

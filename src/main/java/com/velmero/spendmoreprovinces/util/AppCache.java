/*
 * Static key-value store over three private SharedPreferences files: one cleared on logout through
 * clearAll, one permanent and one kept per version. Every write commits synchronously and ignores
 * the returned success flag. Each reader supplies a fixed default when the key is missing. Only
 * the first file takes strings, ints and longs; the other two hold booleans only.
 */
package com.velmero.spendmoreprovinces.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velmero.spendmoreprovinces.MyApplication;

/**
 * 本地缓存（SharedPreferences）
 */
public class AppCache {

    //退出登录时清除
    private static final String CACHE = "app_cache";
    //永久保存（不随退出登录清除）
    private static final String CACHE_PERMANENT = "app_cache_permanent";
    //按版本保存（不随退出登录清除）
    private static final String CACHE_VERSION = "app_cache_version";

    /**
     * Looks up the file on each call through the application instance, so that instance must exist
     * before any method here runs.
     */
    private static SharedPreferences getSp(String name) {
        return MyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        getSp(CACHE).edit().putString(key, value).commit();
    }

    public static void save(String key, int value) {
        getSp(CACHE).edit().putInt(key, value).commit();
    }

    public static void save(String key, long value) {
        getSp(CACHE).edit().putLong(key, value).commit();
    }

    public static void save(String key, boolean value) {
        getSp(CACHE).edit().putBoolean(key, value).commit();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string.
        return getSp(CACHE).getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getSp(CACHE).getString(key, defValue);
    }

    public static int getInt(String key) {
        return getSp(CACHE).getInt(key, 0);
    }

    public static long getLong(String key) {
        return getSp(CACHE).getLong(key, 0);
    }

    /**
     * 默认 true（用于"只提示一次"）
     */
    public static boolean getBoolean(String key) {
        // Returns true until save(key, false) is called, so a tip shown while this is true and
        // then saved as false appears only once.
        return getSp(CACHE).getBoolean(key, true);
    }

    public static boolean getBooleanWithDefault(String key, boolean defValue) {
        return getSp(CACHE).getBoolean(key, defValue);
    }

    public static void savePermanent(String key, boolean value) {
        getSp(CACHE_PERMANENT).edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanPermanent(String key) {
        // Same true default as getBoolean, but kept in the file that clearAll leaves alone.
        return getSp(CACHE_PERMANENT).getBoolean(key, true);
    }

    public static void saveVersion(String key, boolean value) {
        getSp(CACHE_VERSION).edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanVersion(String key) {
        return getSp(CACHE_VERSION).getBoolean(key, true);
    }

    public static void clearAttribute(String key) {
        // Only the logout file is touched; permanent and version keys with the same name stay.
        getSp(CACHE).edit().remove(key).commit();
    }

    public static void clearAll() {
        getSp(CACHE).edit().clear().commit();
    }
}

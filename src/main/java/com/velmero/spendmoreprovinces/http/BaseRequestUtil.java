package com.velmero.spendmoreprovinces.http;

/**
 * 请求API接口的基类
 */
public class BaseRequestUtil {
}

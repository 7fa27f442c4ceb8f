/*
 * Integer error codes. Most equal HTTP status codes that ProxyHandler compares with
 * HttpException.code(), while NETWORK_TIMEOUT and OTHER_ERROR are app-defined values that
 * ProxyHandler uses as handler message codes.
 */
package com.velmero.spendmoreprovinces.http.api;

public class ErrorCode {

    /**
     * token失效
     */
    public static final int TOKEN_INVALID = 401;

    /**
     * token 被踢下线
     */
    public static final int TOKEN_LOGOUT = 402;

    /**
     * 没有淘宝授权
     */
    public static final int TB_AUTHORIZATION_ERROR = 403;

    /**
     * 消息错误
     */
    public static final int ERROR_MESSAGE = 400;

    /**
     * 服务器错误
     */
    public static final int SERVICE_ERROR = 500;

    /**
     * 请求超时
     */
    public static final int NETWORK_TIMEOUT = 600;

    /**
     * 没有淘宝授权
     */
    public static final int NO_TB_AUTHORIZATION = 406;

    /**
     * 其他错误(不能直接回调给View的错误,吐司提示一下即可)
     */
    public static final int OTHER_ERROR = 1000;

}

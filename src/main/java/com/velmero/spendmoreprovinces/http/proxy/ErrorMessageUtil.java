/*
 * Maps server error strings to user-facing text: one known key gets a Chinese replacement, and any
 * other string is returned unchanged.
 */
package com.velmero.spendmoreprovinces.http.proxy;

/**
 * 错误提示修改类
 */

public class ErrorMessageUtil {


    /**
     * 修改错误提示
     *
     * @param errorMessage
     * @return
     */
    public static String replaceErrorMessage(String errorMessage) {
        String result = null;
        // A switch on a String throws NullPointerException when errorMessage is null, so callers
        // must pass a non-null value.
        switch (errorMessage) {
            case "invalid_username_or_password":
                result = "用户名或密码错误";
                break;
            default:
                result = errorMessage;
                break;
        }
        return result;
    }

}

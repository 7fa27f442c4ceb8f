/*
 * Read-only error code and message; with no setters, both stay null unless filled by reflective
 * deserialization.
 */
package com.velmero.spendmoreprovinces.http.api;

/**
 * 400错误返回的错误信息
 */
public class ErrorModel {

    private String errorCode;

    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

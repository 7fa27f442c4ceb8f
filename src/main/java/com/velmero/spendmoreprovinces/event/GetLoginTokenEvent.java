/*
 * Carries a GetTokenResponse, a tag string, and an optional error text and error code next to the
 * success flag handed to BaseEvent; each of the three constructors fills a different subset of
 * these fields.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;

public class GetLoginTokenEvent extends BaseEvent {

    private GetTokenResponse response;

    private String tag;

    private String error;

    private String errorCode;

    /**
     * Only the tag is stored; response, error and errorCode all stay null.
     */
    public GetLoginTokenEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetLoginTokenEvent(boolean isSuccess, GetTokenResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * errorCode comes before error in the parameter list, and both are Strings, so swapping them
     * at a call site still compiles and quietly mixes the two up; response stays null here.
     */
    public GetLoginTokenEvent(boolean isSuccess, String errorCode, String error, String tag) {
        super(isSuccess);
        this.error = error;
        this.tag = tag;
        this.errorCode = errorCode;
    }

    public GetTokenResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }

    public String getError() {
        return error;
    }


    public String getErrorCode() {
        return errorCode;
    }
}

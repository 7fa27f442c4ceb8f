/*
 * Holds a GetPddDetailResponse, a tag string and an int error code next to the success flag
 * forwarded to BaseEvent; the three constructors differ in whether they store the response, the
 * code, or neither.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;

public class GetPddDetailEvent extends BaseEvent {

    private GetPddDetailResponse response;

    private String tag;

    /**
     * Being an int, this reads 0 whenever the error-code constructor was not used, so a real code
     * of 0 looks the same as no code.
     */
    private int errorCode;

    public GetPddDetailEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    /**
     * Java picks this overload when the second argument is an int; response stays null.
     */
    public GetPddDetailEvent(boolean isSuccess, int errorCode, String tag) {
        super(isSuccess);
        this.errorCode = errorCode;
        this.tag = tag;
    }

    public GetPddDetailEvent(boolean isSuccess, GetPddDetailResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }


    public GetPddDetailResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

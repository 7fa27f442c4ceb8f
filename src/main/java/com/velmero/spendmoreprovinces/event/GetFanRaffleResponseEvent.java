/*
 * Holds a GetFanRaffleResponse and a tag string next to a success flag that the constructors pass
 * to BaseEvent; the fields are written only in the constructors and read back through two getters.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.goldmouse.GetFanRaffleResponse;

/** 粉丝红包结果回调
 */
public class GetFanRaffleResponseEvent extends BaseEvent {

    private GetFanRaffleResponse response;

    private String tag;

    public GetFanRaffleResponseEvent(boolean isSuccess, GetFanRaffleResponse response, String tag) {
        super(isSuccess);
        this.response = response;
        this.tag = tag;
    }

    /**
     * This tag-only constructor leaves response at null, so getResponse() returns null for events
     * built this way.
     */
    public GetFanRaffleResponseEvent(boolean isSuccess, String tag) {
        super(isSuccess);
        this.tag = tag;
    }

    public GetFanRaffleResponse getResponse() {
        return response;
    }

    public String getTag() {
        return tag;
    }
}

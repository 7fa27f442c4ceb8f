/*
 * Carries a GetPddOrderListResponse, a tag string and an int type next to the success flag given
 * to BaseEvent; both constructors take the type, so it is set even when no response is stored.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;

public class GetJdOrderEvent extends BaseEvent {

    private String tag;
    /* 1--获取指定时间的订单---- 2--根据Id号获取更多的数据  */
    private int type;

    private GetPddOrderListResponse response;

    /**
     * Response remains null here, while tag and type are still recorded.
     */
    public GetJdOrderEvent(boolean isSuccess, String tag, int type) {
        super(isSuccess);
        this.tag = tag;
        this.type = type;
    }

    public GetJdOrderEvent(boolean isSuccess, GetPddOrderListResponse response, String tag, int type) {
        super(isSuccess);
        this.tag = tag;
        this.response = response;
        this.type = type;
    }


    public String getTag() {
        return tag;
    }

    public GetPddOrderListResponse getResponse() {
        return response;
    }

    public int getType() {
        return type;
    }
}

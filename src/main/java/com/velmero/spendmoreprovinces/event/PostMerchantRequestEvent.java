/*
 * Carries only the success flag, which goes straight to BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

/**
 * 商家招募
 */
public class PostMerchantRequestEvent extends BaseEvent {

    public PostMerchantRequestEvent(boolean isSuccess) {
        super(isSuccess);
    }
}

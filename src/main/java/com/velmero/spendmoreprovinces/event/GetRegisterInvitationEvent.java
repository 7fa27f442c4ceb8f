package com.velmero.spendmoreprovinces.event;

/**
 * Holds a success flag and a tag, with no response data or setters.
 */
public class GetRegisterInvitationEvent extends BaseEvent {

    // invite事件,输入邀请码的返回
    private String tag;

    /**
     * The tag is the only value stored besides the flag passed to the superclass.
     */
    public GetRegisterInvitationEvent(boolean success,String tag) {
        super(success);
        this.tag = tag;
    }

    public String getTag(){
        return tag;
    }
}

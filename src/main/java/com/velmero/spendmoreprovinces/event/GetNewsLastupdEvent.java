/*
 * Carries a map from Integer keys to Long values and a tag string beside the success flag given to
 * BaseEvent.
 */
package com.velmero.spendmoreprovinces.event;

import java.util.HashMap;

public class GetNewsLastupdEvent extends BaseEvent {

    private HashMap<Integer, Long> hashMap;

    private String tag;

    /**
     * Stores the caller's HashMap reference as it is, so later changes to that map show through
     * getHashMap().
     */
    public GetNewsLastupdEvent(boolean isSuccess, HashMap<Integer, Long> hashMap,String tag) {
        super(isSuccess);
        this.hashMap = hashMap;
        this.tag=tag;
    }

    /**
     * hashMap stays null with this constructor.
     */
    public GetNewsLastupdEvent(boolean isSuccess,String tag) {
        super(isSuccess);
        this.tag=tag;
    }

    public HashMap<Integer, Long> getHashMap() {
        return hashMap;
    }

    public String getTag() {
        return tag;
    }
}

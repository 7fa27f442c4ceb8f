/*
 * Carries a success flag, which is passed to BaseEvent, along with a tag string and a
 * MyCollectsResponse. Only the three-argument constructor assigns the response.
 */
package com.velmero.spendmoreprovinces.event;

import com.velmero.spendmoreprovinces.model.my.MyCollectsResponse;

public class MyCollectsResponseEvent extends BaseEvent {
        private MyCollectsResponse response;
        private String tag;

public MyCollectsResponseEvent(boolean success, MyCollectsResponse response, String tag) {
                super(success);
                this.response = response;
                this.tag = tag;
                }

/**
 * Only the flag and the tag are stored, so getResponse returns null and callers must check before
 * using it.
 */
public MyCollectsResponseEvent(boolean success, String tag) {
                super(success);
                this.tag = tag;
                }

public String getTag() {
                return tag;
                }

public MyCollectsResponse getResponse() {
                return response;
                }
        }
